/*
 * Describes one team folder with its name, contact, used quota and quota. It converts to and from
 * compact JSON with Gson and has a four-line text form.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class TeamFolder {
	private String  label;  /* team folder name */
	private String  contact;
	/**
	 * Both quota values are kept as received, and no usage ratio or limit check is computed here.
	 * Either value may be null if its key is missing from the JSON.
	 */
	private Long    usedQuota;
	private Long    quota;

	public String getLabel() {
		return label;
	}
	public void setLabel (String label) {
		this.label = label;
	}
	
	public String getContact() {
		return contact;
	}
	public void setContact (String contact) {
		this.contact = contact;
	}

	public Long getUsedQuota() {
		return usedQuota;
	}
	public void setUsedQuota (Long usedQuota) {
		this.usedQuota = usedQuota;
	}
	
	public Long getQuota() {
		return quota;
	}
	public void setQuota (Long quota) {
		this.quota = quota;
	}

	public String toJson() {
		Gson gson = new Gson();
		return (gson.toJson (this));
	}
	
	public static TeamFolder fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, TeamFolder.class));
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append ("label: ").append (label);
		stringBuilder.append ("\ncontact: ").append (contact);
		stringBuilder.append ("\nusedQuota: ").append (usedQuota);
		stringBuilder.append ("\nquota: ").append (quota);
		return (stringBuilder.toString());
	}
}
