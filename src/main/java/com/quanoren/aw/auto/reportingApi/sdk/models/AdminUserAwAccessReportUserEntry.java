/*
 * Holds one user's access flags from an admin report: whether the account is disabled and whether
 * it has no data access. Gson fills it from JSON, including the parent UserEntry fields, and
 * toString appends the two flags after the parent's text.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class AdminUserAwAccessReportUserEntry extends UserEntry {
	private Boolean  disabled;
	private Boolean  noDataAccess;
	
	public Boolean isDisabled() {
		return disabled;
	}
	public void setDisabled (Boolean disabled) {
		this.disabled = disabled;
	}
	
	public Boolean isNoDataAccess() {
		return noDataAccess;
	}
	public void setNoDataAccess (Boolean noDataAccess) {
		this.noDataAccess = noDataAccess;
	}

	public static AdminUserAwAccessReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AdminUserAwAccessReportUserEntry.class));
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("disabled: ").append (disabled);
		stringBuilder.append ("\nnoDataAccess: ").append (noDataAccess);
		
		return (stringBuilder.toString());
	}
}
