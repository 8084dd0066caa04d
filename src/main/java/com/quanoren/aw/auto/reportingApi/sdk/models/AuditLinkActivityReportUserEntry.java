/*
 * Holds one user's link-activity events from an audit report, and Gson builds each list element as
 * an AuditLinkActivityEvent on fromJson. toString gives the parent's text and a newline, then the
 * events header, then each event on its own tab-indented line.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditLinkActivityReportUserEntry extends UserEntry {
	private List <AuditLinkActivityEvent> events;
	
	public List <AuditLinkActivityEvent> getEvents() {
		return events;
	}
	public void setEvents (List <AuditLinkActivityEvent> events) {
		this.events = events;
	}
	
	public static AuditLinkActivityReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditLinkActivityReportUserEntry.class));
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("events: ");
		if (events != null) {
			for (AuditLinkActivityEvent auditLinkActivityEvent : events) {
				stringBuilder.append ("\n\t").append (auditLinkActivityEvent);
			}
		}
		return (stringBuilder.toString());
	}

}
