/*
 * A user in a report, known only by name.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class User {
	private String name;

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return ("name: " + name);
	}
}
