/*
 * Holds one HTTP response and the metrics map given at construction. Callers set a parsed result
 * and an error message on it afterwards.
 */
package com.quanoren.auto.commons.util.http;

import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * An HTTP response together with the object parsed from its body.
 */
public class ResponseObj<T> {

	private final HttpResponse httpResponse;
	private final Map<String, Long> metrics;
	/**
	 * Both stay null until their setters are called; nothing in this class derives them from the
	 * response.
	 */
	private T responseType;
	private String errMessage;

	public ResponseObj(HttpResponse httpResponse, Map<String, Long> metrics) {
		this.httpResponse = httpResponse;
		this.metrics = metrics;
	}

	public HttpResponse getHttpResponse() {
		return this.httpResponse;
	}

	/**
	 * @return the status line, e.g. "HTTP/1.1 200 OK"
	 */
	public String getStatus() {
		// Throws NullPointerException if the object was built with a null response.
		return this.httpResponse.getStatusLine().toString();
	}

	public String getErrMessage() {
		return this.errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	public T getResponseType() {
		return this.responseType;
	}

	public void setResponseType(T responseType) {
		this.responseType = responseType;
	}
}
