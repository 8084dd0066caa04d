/*
 * Holds one user's storage figures from an admin storage report, read from JSON by Gson and shown
 * as text after the parent's fields. Values are kept as received. Nothing here derives percentUsed
 * from the other figures or checks that the figures agree.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class AdminUserStorageReportUserEntry extends UserEntry {
	private Long  availableStorage;
	private Long  usedStorage;
	/**
	 * Boxed Short, so a missing percentage stays null and toString prints null for it.
	 */
	private Short percentUsed;
	/**
	 * Kept separate from usedStorage, and toString prints both so the two counts can be compared
	 * side by side.
	 */
	private Long  usedStorageAllVersions;

	public Long getAvailableStorage() {
		return availableStorage;
	}
	public void setAvailableStorage (Long availableStorage) {
		this.availableStorage = availableStorage;
	}

	public Long getUsedStorage() {
		return usedStorage;
	}
	public void setUsedStorage (Long usedStorage) {
		this.usedStorage = usedStorage;
	}

	public Short getPercentUsed() {
		return percentUsed;
	}
	public void setPercentUsed (Short percentUsed) {
		this.percentUsed = percentUsed;
	}

	public Long getUsedStorageAllVersions() {
		return usedStorageAllVersions;
	}
	public void setUsedStorageAllVersions (Long usedStorageAllVersions) {
		this.usedStorageAllVersions = usedStorageAllVersions;
	}

	public static AdminUserStorageReportUserEntry fromJson (String jsonStr) {
		Gson gson = new Gson();
		return (gson.fromJson (jsonStr, AdminUserStorageReportUserEntry.class));
	}

	@Override
	public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append (super.toString()).append ("\n");
        stringBuilder.append ("availableStorage: ").append (availableStorage);
        stringBuilder.append ("\nusedStorage: ").append (usedStorage);
        stringBuilder.append ("\npercentUsed: ").append (percentUsed);
        stringBuilder.append ("\nusedStorageAllVersions: ").append (usedStorageAllVersions);
        
        return (stringBuilder.toString());
	}
}
