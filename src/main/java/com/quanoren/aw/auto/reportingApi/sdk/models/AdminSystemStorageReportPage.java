/*
 * Holds the two storage totals of a system-wide admin storage report. It converts them to and from
 * compact JSON with Gson and gives a two-line text form.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class AdminSystemStorageReportPage {
	/**
	 * Boxed Long, so a total that is absent from the JSON stays null, and Gson's toJson then
	 * leaves its key out.
	 */
	private Long allObjectsSpace;
	private Long latestVersionsSpace;

	public Long getAllObjectsSpace() {return (allObjectsSpace);}
	public void setAllObjectsSpace (Long allObjectsSpace) { this.allObjectsSpace = allObjectsSpace;}

	public Long getLatestVersionsSpace() {return (latestVersionsSpace);}
	public void setLatestVersionsSpace (Long latestVersionsSpace) { this.latestVersionsSpace = latestVersionsSpace;}

	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}

	public static AdminSystemStorageReportPage fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AdminSystemStorageReportPage.class));
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("allObjectsSpace: ").append (allObjectsSpace);
		stringBuilder.append ("\nlatestVersionsSpace: ").append (latestVersionsSpace);
		return (stringBuilder.toString());
	}
}
