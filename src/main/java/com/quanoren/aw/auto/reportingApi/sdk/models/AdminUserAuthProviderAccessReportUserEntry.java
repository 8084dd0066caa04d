/*
 * A per-user report entry that adds the user's external state to the shared UserEntry fields.
 * toString prints the inherited fields first, then externalState on its own line.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AdminUserAuthProviderAccessReportUserEntry extends UserEntry {
	private String  externalState;  /* DELETED or DISABLED */

	public String getExternalState() {
		return externalState;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("externalState: ").append (externalState);
		return (stringBuilder.toString());
	}
}
