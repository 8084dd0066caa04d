/*
 * Holds one page of file events for an audit path report, together with the token for fetching the
 * next page. It converts to and from JSON with Gson.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditPathReportPage {
	private List <AuditFileEvent>     events;
	/**
	 * Stored exactly as received, and nothing in this class interprets it. toString prints it
	 * after all the events.
	 */
	private String                    pageToken;

	public List <AuditFileEvent> getEvents() {
		return events;
	}
	public void setEvents (List <AuditFileEvent> events) {
		this.events = events;
	}

	public String getPageToken() {
		return pageToken;
	}
	public void setPageToken (String pageToken) {
		this.pageToken = pageToken;
	}

	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}

	public static AuditPathReportPage fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditPathReportPage.class));
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append ("events: ");
		for (AuditFileEvent auditFileEvent : events) {
			stringBuilder.append ("\n\t").append (auditFileEvent);
		}
		stringBuilder.append ("\npageToken: ").append (pageToken);
		return (stringBuilder.toString());
	}
}
