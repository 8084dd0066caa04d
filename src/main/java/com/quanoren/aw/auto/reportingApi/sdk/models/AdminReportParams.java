/*
 * Carries the request parameters of an admin report and serializes them to pretty-printed JSON,
 * logging that JSON before returning it. The constructors set the scope and optionally a profile,
 * and the other filters are set afterwards. Gson skips null fields by default, so any filter left
 * unset is omitted from the JSON.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanoren.auto.commons.util.logging.HDSLog;

public class AdminReportParams {
	/**
	 * Gson writes an enum by its constant name, so the JSON value is PROFILE or SYSTEM whatever
	 * string is held in the constant.
	 */
	public enum Scope {
		PROFILE ("PROFILE"), SYSTEM ("SYSTEM");
		
		private String scope;
		
		Scope (String scope) {
			this.scope = scope;
		}
		
		public String getScope() {
			return scope;
		}
		/**
		 * Enum constants are shared singletons, so this changes toString for every holder of that
		 * constant but leaves the serialized JSON unchanged.
		 */
		public void setScope (String scope) {
			this.scope = scope;
		}
		
		@Override
		public String toString() {
			return (scope);
		}
	}
	
	private Scope                 scope;
	private String                profile;
	private Integer               maxResults;
	private Integer               inactivityTimeSeconds;
	private Boolean               includeVersions;
	private Integer               quotaPercent;
	
	public AdminReportParams() {
	}
	
	public AdminReportParams (Scope scope) {
		this.scope = scope;
	}
	
	public AdminReportParams (Scope scope, String profile) {
		this (scope);
		this.profile = profile;
	}
	
	public Scope getScope() {
		return scope;
	}
	public void setScope (Scope scope) {
		this.scope = scope;
	}
	
	public String getProfile() {
		return profile;
	}
	public void setProfile (String profile) {
		this.profile = profile;
	}
	
	public Integer getMaxResults() {
		return  maxResults;
	}
	public void setMaxResults (Integer maxResults) {
		this.maxResults = maxResults;
	}
	
	public Integer getInactivityTimeSeconds() {
		return inactivityTimeSeconds;
	}
	public void setInactivityTimeSeconds (Integer inactivityTimeSeconds) {
		this.inactivityTimeSeconds = inactivityTimeSeconds;
	}
	
	public Boolean isIncludeVersions() {
		return includeVersions;
	}
	public void setIncludeVersions (Boolean includeVersions) {
		this.includeVersions = includeVersions;
	}
	
	public Integer getQuotaPercent() {
		return quotaPercent;
	}
	public void setQuotaPercent (Integer quotaPercent) {
		this.quotaPercent = quotaPercent;
	}

	/**
	 * The logged text is the same string that is returned, so each request's parameters appear in
	 * the log at info level.
	 */
	public String toJson() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String result = gson.toJson (this);
		HDSLog.getActiveLogger().info ("Serialized AdminReportParams: %s", result);
		return (result);		
	}

}
