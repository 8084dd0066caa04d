/*
 * Holds the page token and optional page size for requesting a following report page. It
 * serializes them as pretty-printed JSON, which is logged and then returned. maxResults stays null
 * unless set, and Gson then omits it from the JSON.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanoren.auto.commons.util.logging.HDSLog;

public class ReportPageTokenParams {
	private String pageToken;
	private Integer maxResults;
	
	public ReportPageTokenParams (String pageToken) {
		this.pageToken = pageToken;
	}
	
	public String getPageToken() {
		return pageToken;
	}
	public void setPageToken (String pageToken) {
		this.pageToken = pageToken;
	}
	
	public Integer getMaxResults() {
		return maxResults;
	}
	public void setMaxResults (Integer maxResults) {
		this.maxResults = maxResults;
	}

	public String toJson() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String result = gson.toJson (this);
		HDSLog.getActiveLogger().info ("Serialized ReportParamsOfPageToken: %s", result);
		return (result);		
	}
}
