package com.quanoren.aw.auto.reportingApi.sdk;

import com.quanoren.auto.commons.util.http.ResponseObj;

/**
 * Wrapper for an error thrown by the Reporting API.
 *
 */
public class ReportingAPISDKException extends Exception {

	private static final long serialVersionUID = -4715026305051136041L;
	/**
	 * Stays null unless the exception was built from a ResponseObj, so callers of getResponse must
	 * handle null.
	 */
	private ResponseObj<?> response = null;

	/**
	 * Simple constructor for creating an empty Object.
	 */
	public ReportingAPISDKException() {
		super();
	}

	/**
	 * Constructor with string passed
	 *
	 * @param msg - String to be added to the exception
	 */
	public ReportingAPISDKException(String msg) {

		super(msg);
	}

	/**
	 * Constructor with API error as parameter
	 *
	 * @param error - ReportingAPIError to be added to the exception
	 */
	public ReportingAPISDKException(ReportingAPIError error) {
		// The message is the error's string form, so error must not be null.
		super(error.toString());
	}

	/**
	 * Constructor with throwable object passed
	 * @param t - throwable
	 */
	public ReportingAPISDKException(Throwable t) {
		super(t);
	}

	/**
	 * Constructor with error message and throwable
	 * @param msg
	 * @param t
	 */
	public ReportingAPISDKException(String msg, Throwable t) {
		super(msg, t);
	}

	/**
	 * Constructor for ResponseObj
	 * @param response - ResponseObj attached to this exception
	 */
	public ReportingAPISDKException(ResponseObj<?> response) {
		// The response status becomes the message, so response must not be null.
		super(response.getStatus());
		this.response = response;
	}

	/**
	 * Constructor for ResponseObj and Throwable
	 * @param response  - ResponseObj attached to this exception
	 * @param t  - Throwable passed as cause
	 */
	public ReportingAPISDKException(ResponseObj<?> response, Throwable t) {
		// Same as the constructor above, with t kept as the cause.
		super(response.getStatus(), t);
		this.response = response;
	}

	/**
	 * @return the ResponseObj attached to this exception
	 */
	public ResponseObj<?> getResponse() {
		return this.response;
	}
}
