package com.quanoren.aw.auto.reportingApi.sdk;

/**
 * An error body returned by the Reporting API, e.g. {"error": "invalid_grant"}.
 *
 */
public class ReportingAPIError {

	private String error;

	/**
	 * @return the error, or null if the body is not an error
	 */
	public String getError() {
		return this.error;
	}

	@Override
	public String toString() {
		// Prints "Reporting API error: null" when the body had no error field.
		return "Reporting API error: " + this.error;
	}
}
