/*
 * One account event: a timestamp and an event type, both read-only. toString prints one field per
 * line, and a null field shows as "null".
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AuditAccountActivityEvent {
	private Long    timestamp;
	private String  eventType;

	public Long getTimestamp() {
		return timestamp;
	}

	public String getEventType() {
		return eventType;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("timestamp: ").append (timestamp);
		stringBuilder.append ("\neventType: ").append (eventType);
		return (stringBuilder.toString());
	}
}
