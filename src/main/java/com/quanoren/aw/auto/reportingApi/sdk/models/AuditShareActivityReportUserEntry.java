/*
 * Holds one user's share-activity events from an audit report, and Gson builds each list element
 * as an AuditShareActivityEvent during fromJson. toString prints the parent's text, then each
 * event after a newline and tab. As a result, an event's timestamp line is indented and its other
 * ten lines are not.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditShareActivityReportUserEntry extends UserEntry {
	private List <AuditShareActivityEvent> events;
	
	public List <AuditShareActivityEvent> getEvents() {
		return events;
	}
	public void setEvents (List <AuditShareActivityEvent> events) {
		this.events = events;
	}
	
	public static AuditShareActivityReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditShareActivityReportUserEntry.class));
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("events: ");
		if (events != null) {
			for (AuditShareActivityEvent auditShareActivityEvent : events) {
				stringBuilder.append ("\n\t").append (auditShareActivityEvent);
			}
		}
		return (stringBuilder.toString());
	}
}
