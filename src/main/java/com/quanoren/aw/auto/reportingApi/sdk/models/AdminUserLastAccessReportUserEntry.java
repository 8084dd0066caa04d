/*
 * A per-user report entry that adds the user's last access time, in epoch milliseconds. toString
 * prints the inherited fields, then that time.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AdminUserLastAccessReportUserEntry extends UserEntry {
	private Long  lastAccessTime;  /* milliseconds since the epoch */

	public Long getLastAccessTime() {
		return lastAccessTime;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append (super.toString()).append ("\n");
		stringBuilder.append ("lastAccessTime: ").append (lastAccessTime);
		return (stringBuilder.toString());
	}
}
