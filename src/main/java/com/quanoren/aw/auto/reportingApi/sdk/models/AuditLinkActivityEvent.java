/*
 * One link event from an audit report, with the same three fields as a file event: timestamp, type
 * and path. toString prints them one per line, timestamp first.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AuditLinkActivityEvent {
	private Long    timestamp;
	private String  eventType;
	private String  path;

	public Long getTimestamp() {
		return timestamp;
	}

	public String getEventType() {
		return eventType;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("timestamp: ").append (timestamp);
		stringBuilder.append ("\neventType: ").append (eventType);
		stringBuilder.append ("\npath: ").append (path);
		return (stringBuilder.toString());
	}
}
