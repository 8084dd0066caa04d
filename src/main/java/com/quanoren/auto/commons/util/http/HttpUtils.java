package com.quanoren.auto.commons.util.http;

import org.apache.http.Header;
import org.apache.http.HttpHeaders;
import org.apache.http.message.BasicHeader;

public class HttpUtils {

	/**
	 * @param value e.g. "Bearer token"
	 * @return the Authorization header with that value
	 */
	public static Header getAuthHeader(String value) {
		// The value is sent as given; the caller supplies any scheme prefix such as "Bearer ".
		return new BasicHeader(HttpHeaders.AUTHORIZATION, value);
	}
}
