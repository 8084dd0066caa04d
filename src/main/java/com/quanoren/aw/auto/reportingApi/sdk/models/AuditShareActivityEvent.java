/*
 * Describes one share-activity audit event: when it happened, its type, the users involved, the
 * shared folder and related details. It converts to and from compact JSON with Gson and has an
 * eleven-line text form with one line per field. It is the element type of the events list in
 * AuditShareActivityReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class AuditShareActivityEvent {
	/**
	 * Boxed Long taken straight from the JSON number. No unit or time zone is applied here, so
	 * toString prints the raw number.
	 */
	private Long    timestamp;
	private String  eventType;
	private String  nonOwner;
	private String  owner;
	private String  actingUser;
	private String  affectedUser;
	private String  sharedFolderLabel;
	/**
	 * A String, unlike the Long quotas in the other models, so Gson keeps a numeric JSON value as
	 * its text and no arithmetic is done on it.
	 */
	private String  quota;
	private String  contact;
	private String  path;
	private String  message;
	
	public Long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp (Long timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getEventType() {
		return eventType;
	}
	public void setEventType (String eventType) {
		this.eventType = eventType;
	}
	
	public String getNonOwner() {
		return nonOwner;
	}
	public void setNonOwner (String nonOwner) {
		this.nonOwner = nonOwner;
	}
	
	public String getOwner() {
		return owner;
	}
	public void setOwner (String owner) {
		this.owner = owner;
	}
	
	public String getActingUser() {
		return actingUser;
	}
	public void setActingUser (String actingUser) {
		this.actingUser = actingUser;
	}
	
	public String getAffectedUser() {
		return affectedUser;
	}
	public void setAffectedUser (String affectedUser) {
		this.affectedUser = affectedUser;
	}
	
	public String getSharedFolderLabel() {
		return this.sharedFolderLabel;
	}
	public void setSharedFolderLabel (String sharedFolderLabel) {
		this.sharedFolderLabel = sharedFolderLabel;
	}
	
	public String getQuota() {
		return quota;
	}
	public void setQuota (String quota) {
		this.quota = quota;
	}
	
	public String getContact() {
		return contact;
	}
	public void setContact (String contact) {
		this.contact = contact;
	}
	
	public String getPath() {
		return path;
	}
	public void setPath (String path) {
		this.path = path;
	}
	
	public String getMessage() {
		return message;
	}
	public void setMessage (String message) {
		this.message = message;
	}

	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}
	
	public static AuditShareActivityEvent fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditShareActivityEvent.class));
	}

	/**
	 * Each field sits on its own line with no indent. When a report entry prefixes an event with a
	 * tab, only the timestamp line is indented.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("timestamp: ").append (timestamp);
		stringBuilder.append ("\neventType: ").append (eventType);
		stringBuilder.append ("\nnonOwner: ").append (nonOwner);
		stringBuilder.append ("\nowner: ").append (owner);
		stringBuilder.append ("\nactingUser: ").append (actingUser);
		stringBuilder.append ("\naffectedUser: ").append (affectedUser);
		stringBuilder.append ("\nsharedFolderLabel: ").append (this.sharedFolderLabel);
		stringBuilder.append ("\nquota: ").append (quota);
		stringBuilder.append ("\ncontact: ").append (contact);
		stringBuilder.append ("\npath: ").append (path);
		stringBuilder.append ("\nmessage: ").append (message);
		return (stringBuilder.toString());
	}
}
