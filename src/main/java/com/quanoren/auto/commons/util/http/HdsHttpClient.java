/*
 * Sends GET, DELETE, POST, PUT and PATCH requests over one Apache HttpClient that lives as long as
 * this object. Each verb method builds its request and passes it to execute. execute copies in the
 * RequestInformation headers, sends the request and buffers the body. It then logs the exchange at
 * FINE when logging is on, and closes the response before returning it. generateURI builds the
 * address string that callers pass to the verb methods.
 */
package com.quanoren.auto.commons.util.http;

import com.quanoren.auto.commons.util.logging.BaseLogger;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Sends HTTP requests with the headers of a RequestInformation. The returned response holds its body in
 * memory, so it can be read after the call returns.
 */
public class HdsHttpClient {

	/**
	 * Created once and shared by every request this instance sends.
	 */
	private final CloseableHttpClient client = HttpClients.createDefault();
	private boolean useLogging = true;

	public void setLogging(boolean useLogging) {
		this.useLogging = useLogging;
	}

	public HttpResponse get(String uri, RequestInformation requestInfo) throws IOException {
		return execute(new HttpGet(uri), requestInfo);
	}

	public HttpResponse delete(String uri, RequestInformation requestInfo) throws IOException {
		return execute(new HttpDelete(uri), requestInfo);
	}

	public HttpResponse post(String uri, HttpEntity entity, RequestInformation requestInfo) throws IOException {
		return execute(withEntity(new HttpPost(uri), entity), requestInfo);
	}

	public HttpResponse put(String uri, HttpEntity entity, RequestInformation requestInfo) throws IOException {
		return execute(withEntity(new HttpPut(uri), entity), requestInfo);
	}

	public HttpResponse patch(String uri, HttpEntity entity, RequestInformation requestInfo) throws IOException {
		return execute(withEntity(new HttpPatch(uri), entity), requestInfo);
	}

	/**
	 * Builds a URI from a host (with scheme and port, e.g. http://localhost:8000) and a path
	 * @param encodePath whether the path is to be percent-encoded
	 */
	public String generateURI(String host, String path, RequestInformation requestInfo, boolean encodePath) throws URISyntaxException {
		if(encodePath)
			return new URIBuilder(host).setPath(path).build().toString();
		return new URI(host + path).toString();
	}

	/**
	 * Returns the request as its base type once the body is set, so POST, PUT and PATCH can all
	 * share execute.
	 */
	private static HttpRequestBase withEntity(HttpEntityEnclosingRequestBase request, HttpEntity entity) {
		request.setEntity(entity);
		return request;
	}

	private HttpResponse execute(HttpRequestBase request, RequestInformation requestInfo) throws IOException {
		// requestInfo must not be null; its headers are added in list order, so a name repeated in
		// the list is sent more than once.
		for(Header header : requestInfo.getHeaders())
			request.addHeader(header);
		// The response is closed when this block ends, so the body is copied into memory first;
		// without that copy, reading it after return would fail because the stream is gone.
		try(CloseableHttpResponse response = client.execute(request)) {
			if(response.getEntity() != null)
				response.setEntity(new BufferedHttpEntity(response.getEntity()));
			if(useLogging)
				BaseLogger.getActiveLogger().log(Level.FINE, request.getRequestLine() + " -> " + response.getStatusLine());
			return response;
		}
	}
}
