/*
 * Request body for audit reports scoped to a profile and a time range. maxResults stays null
 * unless setMaxResults is called after construction.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

public class AuditReportProfileParams {
	private String                profile;
	private Long                  startTime;
	private Long                  endTime;
	private Integer               maxResults;

	public AuditReportProfileParams (String profile, Long startTime, Long endTime) {
		this.profile = profile;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public void setMaxResults (Integer maxResults) {
		this.maxResults = maxResults;
	}
}
