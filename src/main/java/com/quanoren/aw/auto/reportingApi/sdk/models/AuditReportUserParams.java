/*
 * Request body for audit reports on one user and a time range, optionally narrowed to one path.
 * maxResults stays null until setMaxResults is called.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AuditReportUserParams {
	private String                user;
	private String                path;
	private Long                  startTime;
	private Long                  endTime;
	private Integer               maxResults;

	public AuditReportUserParams (String user, Long startTime, Long endTime) {
		this.user = user;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Delegates to the three-argument constructor, then adds the path. Without this constructor,
	 * path stays null.
	 */
	public AuditReportUserParams (String user, Long startTime, Long endTime, String path) {
		this (user, startTime, endTime);
		this.path = path;
	}

	public void setMaxResults (Integer maxResults) {
		this.maxResults = maxResults;
	}
}
