/*
 * A per-user report entry that adds the user's list of device names. toString prints the inherited
 * fields, then the list in List.toString form.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import java.util.List;

public class AdminUserDevicesReportUserEntry extends UserEntry {
	private List <String>  devices;

	public List <String> getDevices() {
		return devices;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("devices: ").append (devices);
		return (stringBuilder.toString());
	}
}
