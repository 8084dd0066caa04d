/*
 * Holds one user's account-activity events from an audit report, filled from JSON by Gson. Gson
 * uses the declared generic type to build each list element as an AuditAccountActivityEvent.
 * toString prints the parent's text, then each event on a new tab-indented line.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditAccountActivityReportUserEntry extends UserEntry {
	private List <AuditAccountActivityEvent> events;
	
	public List <AuditAccountActivityEvent> getEvents() {
		return events;
	}
	public void setEvents (List <AuditAccountActivityEvent> events) {
		this.events = events;
	}
	
	public static AuditAccountActivityReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditAccountActivityReportUserEntry.class));
	}
	
	@Override
	public String toString() {
	 StringBuilder stringBuilder = new StringBuilder();
	 stringBuilder.append (super.toString()).append ("\n");
	 stringBuilder.append ("events: ");
	 if (events != null) {
		 for (AuditAccountActivityEvent auditAccountActivityEvent : events) {
			 stringBuilder.append ("\n\t").append (auditAccountActivityEvent);
		 }
	 }
	 return (stringBuilder.toString());
 }
}
