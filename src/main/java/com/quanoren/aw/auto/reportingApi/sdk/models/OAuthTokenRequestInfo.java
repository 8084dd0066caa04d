/*
 * Builds the body of an OAuth token request carrying user credentials and client details, and
 * serializes it to pretty-printed JSON. toJson returns the JSON with the real password. It logs a
 * second serialization made from a copy whose password is replaced by a mask. The grant type
 * defaults to a fixed constant unless it is overwritten.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanoren.auto.commons.util.logging.HDSLog;

public class OAuthTokenRequestInfo {
	/**
	 * Static, so Gson leaves it out of the JSON, and only the instance field grant_type is
	 * written.
	 */
	public static final String GRANT_TYPE =  "urn:hds:oauth:negotiate-client";
	
	private String username;
	private String password;
	/**
	 * Gson uses the field name as the JSON key, so renaming this field changes the key that is
	 * sent.
	 */
	private String grant_type = GRANT_TYPE;
	private String uniqueId;
	private String version;
	private String clientNickname;

	public String getUsername() {
		return username;
	}
	public void setUsername (String username) {
		this.username = username;
	}
	
	public String getPassword() {
		return password;
	}
	public void setPassword (String password) {
		this.password = password;
	}
	
	public void setGrant_type (String grantType) {
		this.grant_type = grantType;
	}
	public String getGrant_type() {
		return (grant_type);
	}
	
	public String getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId (String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getVersion() {
		return version;
	}
	public void setVersion (String version) {
		this.version = version;
	}
	
	public String getClientNickname() {
		return clientNickname;
	}
	public void setClientNickname (String clientNickname) {
		this.clientNickname = clientNickname;
	}

	public OAuthTokenRequestInfo (String username, String password, String uniqueId, String version, String clientNickname) {
		this.username = username;
		this.password = password;
		this.uniqueId = uniqueId;
		this.version = version;
		this.clientNickname = clientNickname;
	}	

	public String toJson() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String result = gson.toJson (this);
		// log a copy with the password masked
		OAuthTokenRequestInfo masked = new OAuthTokenRequestInfo (username, "****", uniqueId, version, clientNickname);
		// The constructor resets grant_type to the default. Copying the current value over keeps
		// the logged JSON matching the returned JSON apart from the password.
		masked.grant_type = grant_type;
		HDSLog.getActiveLogger().info ("Serialized OAuthTokenRequestInfo: %s", gson.toJson (masked));
		return (result);		
	}
}
