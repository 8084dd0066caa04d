package com.quanoren.auto.commons.util.http;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * What a request carries besides its URI and body: the headers that HdsHttpClient sends.
 */
public class RequestInformation {

	private final List<Header> headers = new ArrayList<Header>();

	public void addHeader(String name, String value, boolean append) {
		addHeader(new BasicHeader(name, value), append);
	}

	/**
	 * Adds a header
	 * @param header
	 * @param append true to keep the headers of that name already held, false to replace them
	 */
	public void addHeader(Header header, boolean append) {
		// Names match case-insensitively, as HTTP header names do, so replacing "authorization"
		// also removes "Authorization".
		if(!append)
			headers.removeIf(h -> h.getName().equalsIgnoreCase(header.getName()));
		headers.add(header);
	}

	/**
	 * @return the headers to send
	 */
	public List<Header> getHeaders() {
		// The live list is returned, so changes made through it reach every later request that
		// uses this object.
		return this.headers;
	}
}
