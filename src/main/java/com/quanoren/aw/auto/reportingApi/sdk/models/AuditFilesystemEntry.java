/*
 * Describes one audited folder: its label, type, creation time, owner and the file events recorded
 * in it. It converts to and from compact JSON with Gson and has a multi-line text form. It is the
 * element type of the folders list in AuditFileEventsReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditFilesystemEntry {
	private String              sharedFolderLabel;
	private String              type;
	/**
	 * Kept as the raw string from the JSON, with no parsing or format check here.
	 */
	private String              createTime;
	private User                folderOwner;
	private List <AuditFileEvent>events;
	
	public String getSharedFolderLabel() {
		return sharedFolderLabel;
	}
	public void setSharedFolderLabel (String sharedFolderLabel) {
		this.sharedFolderLabel = sharedFolderLabel;
	}
	
	public String getType() {
		return type;
	}
	public void setType (String type) {
		this.type = type;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime (String createTime) {
		this.createTime = createTime;
	}
	
	public User getFolderOwner() {
		return folderOwner;
	}
	public void setFolderOwner (User folderOwner) {
		this.folderOwner = folderOwner;
	}
	
	public List <AuditFileEvent> getEvents() {
		return events;
	}
	public void setEvents (List <AuditFileEvent> events) {
		this.events = events;
	}
	
	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}
	
	public static AuditFilesystemEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditFilesystemEntry.class));
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("sharedFolderLabel: ").append (sharedFolderLabel);
		stringBuilder.append ("\ntype: ").append (type);
		stringBuilder.append ("\ncreateTime: ").append (createTime);
		stringBuilder.append ("\nfolderOwner: ").append (folderOwner);

		// Each event is appended after a newline and tab. A null or empty list leaves the events
		// header last, with nothing after it.
		stringBuilder.append ("\nevents: ");
		if (events != null) {
			for (AuditFileEvent auditFileEvent : events) {
				stringBuilder.append ("\n\t").append (auditFileEvent);
			}
		}
		
		return (stringBuilder.toString());
	}
}
