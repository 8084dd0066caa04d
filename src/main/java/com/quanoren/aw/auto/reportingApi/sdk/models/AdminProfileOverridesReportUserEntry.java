/*
 * Holds one user's per-profile setting overrides from an admin report. Gson builds it from JSON,
 * filling fields that the parent UserEntry declares as well, and toString renders it as readable
 * text. The text starts with the parent's text, then gives one line per override, then each
 * allowed client type on its own line.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

import java.util.List;

public class AdminProfileOverridesReportUserEntry extends UserEntry {
	/**
	 * Boxed types let a key that is missing from the JSON stay null, and toString then prints
	 * "null" rather than a default value.
	 */
	private Long                quota;
	private Boolean             publicReadLinkSharing;
	private Boolean             publicUploadLinkSharing;
	private Integer             maximumClientDevices;
	private List <String>       allowedClientTypes;
	
	public Long getQuota() {
		return quota;
	}
	public void setQuota (Long quota) {
		this.quota = quota;
	}
	
	public Boolean isPublicReadLinkSharing() {
		return publicReadLinkSharing;
	}
	public void setPublicReadLinkSharing (Boolean publicReadLinkSharing) {
		this.publicReadLinkSharing = publicReadLinkSharing;
	}
	
	public Boolean isPublicUploadLinkSharing() {
		return publicUploadLinkSharing;
	}
	public void setPublicUploadLinkSharing (Boolean publicUploadLinkSharing) {
		this.publicUploadLinkSharing = publicUploadLinkSharing;
	}

	public Integer getMaximumClientDevices() {
		return maximumClientDevices;
	}
	public void setMaximumClientDevices (Integer maximumClientDevices) {
		this.maximumClientDevices = maximumClientDevices;
	}
	
	public List <String> getAllowedClientTypes() {
		return allowedClientTypes;
	}
	public void setAllowedClientTypes (List <String> allowedClientTypes) {
		this.allowedClientTypes = allowedClientTypes;
	}

	/**
	 * Gson matches JSON keys to field names exactly, so renaming a field silently drops that value
	 * on parsing. Malformed JSON makes Gson throw a JsonSyntaxException.
	 */
	public static AdminProfileOverridesReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AdminProfileOverridesReportUserEntry.class));
	}
	
	 @Override
	public String toString() {
		 StringBuilder stringBuilder = new StringBuilder();
		 stringBuilder.append (super.toString()).append ("\n");
		 stringBuilder.append ("quota: ").append (quota);
		 stringBuilder.append ("\npublicReadLinkSharing: ").append (publicReadLinkSharing);
		 stringBuilder.append ("\npublicUploadLinkSharing: ").append (publicUploadLinkSharing);
		 stringBuilder.append ("\nmaximumClientDevices: ").append (maximumClientDevices);
		 
		 // For ["a","b"] this yields "allowedClientTypes: \n\ta\n\tb". A null or empty list leaves
		 // the header with nothing after it.
		 stringBuilder.append ("\nallowedClientTypes: ");
		 if (allowedClientTypes != null) {
			 for (String allowedClientType : allowedClientTypes) {
				 stringBuilder.append ("\n\t").append (allowedClientType);
			 }
		 }
		 return (stringBuilder.toString());
	 }
}
