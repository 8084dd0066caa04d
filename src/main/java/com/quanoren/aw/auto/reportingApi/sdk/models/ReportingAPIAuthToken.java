package com.quanoren.aw.auto.reportingApi.sdk.models;

public class ReportingAPIAuthToken {
	/**
	 * Only the getters and the header builder expose these fields. token_type has no getter of its
	 * own.
	 */
	private String access_token;
	private String token_type;
	private String userId;
	private String clientId;

	public String getAccessToken() {
		return access_token;
	}

	public String getUserId() {
		return userId;
	}

	public String getClientId() {
		return clientId;
	}

	/**
	 * @return the value of the Authorization header, e.g. "Bearer 2f1c..."
	 */
	public String generateAuthorizationHeaderValue() {
		// A null token_type yields "null <token>". The sign-in test expects the type to read
		// "Bearer".
		return (token_type + " " + access_token);
	}
}
