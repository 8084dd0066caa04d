/*
 * Holds one user's audited folders as read from JSON by Gson, each an AuditFilesystemEntry
 * carrying its own file events. toString prints the parent's text and then each folder after a
 * newline and tab. Because a folder's own text spans several lines, only its first line gets the
 * tab.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AuditFileEventsReportUserEntry extends UserEntry {
	private List <AuditFilesystemEntry> folders;

	public List <AuditFilesystemEntry> getFolders() {
		return folders;
	}
	public void setFolders (List <AuditFilesystemEntry> folders) {
		this.folders = folders;
	}
	
	public static AuditFileEventsReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AuditFileEventsReportUserEntry.class));
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");

		stringBuilder.append ("folders: ");
		if (folders != null) {
			for (AuditFilesystemEntry auditFilesystemEntry : folders) {
				stringBuilder.append ("\n\t").append (auditFilesystemEntry);
			}
		}
		
		return stringBuilder.toString();
	}
}
