package com.quanoren.aw.auto.reportingApi.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanoren.auto.commons.util.http.HdsHttpClient;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.auto.commons.util.logging.BaseLogger;
import com.quanoren.auto.commons.util.logging.HDSLogLevel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * Abstract base for Reporting API clients. The client field is never assigned here, so a subclass
 * must set it before any request, setLogging or generateURI call.
 */
public abstract class ReportingAPIHttpClient {

	protected HdsHttpClient client;
	protected Gson gson = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Timing values are gathered between responses. Each assembled response gets a copy, and then
	 * the map is cleared, so no values carry over into the next response.
	 */
	protected final Map<String, Long> metrics = new HashMap<String, Long>();
	protected boolean raiseOnError = true;
	protected boolean autoAddHeaders = true;
	protected boolean encodePath = true;
	protected boolean useLogging = true;


	public static final String VERSION_HEADER = "X-HCPAW-MANAGEMENT-API-VERSION";
	public static final String SUPPORTED_VERSION_HEADER = "X-HCPAW-SUPPORTED-MANAGEMENT-API-VERSIONS";
	public static final String DEVICE_ID_HEADER = "X-HCPAW-DEVICE-ID";

	/**
	 * @return the gson
	 */
	public Gson getGson() {
		return this.gson;
	}

	/**
	 * @param gson the gson to set
	 */
	public void setGson(Gson gson) {
		this.gson = gson;
	}


	public StringEntity getStringEntity(String data) {
		return new StringEntity(data, ContentType.APPLICATION_JSON);
	}


	/**
	 * Turns logging on/off for this client and the underlying HTTP client
	 * @param useLogging the useLogging to set
	 */
	public void setLogging(boolean useLogging) {
		this.useLogging = useLogging;
		// This also switches logging on the wrapped client. setUseLogging changes only this
		// class's flag.
		client.setLogging(useLogging);
	}

	/**
	 * Logs to the active logger (if enabled)
	 *
	 * @param level
	 * @param msg
	 */
	public void log(Level level, String msg) {
		// This flag only gates this method. handleError writes to the active logger directly, even
		// when logging is off.
		if(this.useLogging)
			BaseLogger.getActiveLogger().log(level, msg);
	}
	public void log(Level level, String format, Object... args) {
		// The string is formatted before the flag is checked, so formatting still runs while
		// logging is off.
		log(level, String.format(format, args));
	}

	/**
	 * @return the raiseOnError
	 */
	public boolean isRaiseOnError() {
		return this.raiseOnError;
	}


	/**
	 * @param raiseOnError the raiseOnError to set
	 */
	public void setRaiseOnError(boolean raiseOnError) {
		this.raiseOnError = raiseOnError;
	}


	/**
	 * @return the autoAddHeaders
	 */
	public boolean isAutoAddHeaders() {
		return this.autoAddHeaders;
	}


	/**
	 * @param autoAddHeaders the autoAddHeaders to set
	 */
	public void setAutoAddHeaders(boolean autoAddHeaders) {
		this.autoAddHeaders = autoAddHeaders;
	}

	/**
	 * @return the encodePath
	 */
	public boolean isEncodePath() {
		return this.encodePath;
	}


	/**
	 * @param encodePath the encodePath to set
	 */
	public void setEncodePath(boolean encodePath) {
		this.encodePath = encodePath;
	}


	/**
	 * @return the useLogging
	 */
	public boolean isUseLogging() {
		return this.useLogging;
	}


	/**
	 * @param useLogging the useLogging to set
	 */
	public void setUseLogging(boolean useLogging) {
		this.useLogging = useLogging;
	}


	/**
	 * Handles an exception. Will either raise or cleanly process
	 *
	 * @param t
	 * @throws ReportingAPISDKException
	 */
	public void handleError(Throwable t) throws ReportingAPISDKException {
		handleError(null, t);
	}

	public void handleError(ResponseObj<?> response, Throwable t) throws ReportingAPISDKException {
		// When raising, the exception keeps the response, if there is one. Otherwise the error is
		// only logged and the method returns, so callers go on with null results.
		if(raiseOnError) {
			if(response==null)
				throw new ReportingAPISDKException(t);
			throw new ReportingAPISDKException(response, t);
		}
		String errMessage = t.getMessage();
		if(response!=null) {
			BaseLogger.getActiveLogger().severe("Response code: %s", response.getStatus());
			// The message is stored on the response so callers that get no exception can still
			// read why the call failed.
			response.setErrMessage(errMessage);
		}

		BaseLogger.getActiveLogger().severe("Caught exception: %s", t.getMessage());
		BaseLogger.getActiveLogger().exception(t, Level.SEVERE);
	}

	// Convenience methods
	public HttpResponse get(String uri, RequestInformation requestInfo) throws ReportingAPISDKException {
		requestInfo = this.setupRequestInfo(requestInfo);
		try {
			return client.get(uri, requestInfo);
		} catch (IOException e) {
			// With raiseOnError off, handleError returns, and the method falls through to return
			// null.
			handleError(e);
		}
		return null;
	}


	public HttpResponse put(String uri, HttpEntity entity, RequestInformation requestInfo) throws ReportingAPISDKException {
		requestInfo = this.setupRequestInfo(requestInfo);
		try {
			return client.put(uri, entity, requestInfo);
		} catch (IOException e) {
			handleError(e);
		}
		return null;
	}

	public HttpResponse post(String uri, HttpEntity entity, RequestInformation requestInfo) throws ReportingAPISDKException {
		requestInfo = this.setupRequestInfo(requestInfo);
		try {
			return client.post(uri, entity, requestInfo);
		} catch (IOException e) {
			handleError(e);
		}
		return null;
	}


	public HttpResponse patch(String uri, HttpEntity entity, RequestInformation requestInfo) throws ReportingAPISDKException {
		requestInfo = this.setupRequestInfo(requestInfo);
		try {
			return client.patch(uri, entity, requestInfo);
		} catch (IOException e) {
			handleError(e);
		}
		return null;
	}


	public HttpResponse delete(String uri, RequestInformation requestInfo) throws ReportingAPISDKException {
		requestInfo = this.setupRequestInfo(requestInfo);
		try {
			return client.delete(uri, requestInfo);
		} catch (IOException e) {
			handleError(e);
		}
		return null;
	}


	/**
	 * Converts an Httpresponse object into a ResponseObj and deserializes contents with given type.
	 *
	 * @param response - HttpResponse on which HttpEntity contents are deserialized
	 * @param type - Type of object that will be returned at end of deserialization
	 * @return ResponseObj
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> assembleResponseObject(HttpResponse response, Type type) throws ReportingAPISDKException {
		// The copy keeps the returned metrics intact when the shared map is cleared below. A null
		// response is allowed: parsing then yields a null body.
		ResponseObj<T> respObj = new ResponseObj<T>(response, new HashMap<String, Long>(this.metrics));
		T obj = parseDataFromEntity(respObj, type);
		respObj.setResponseType(obj);
		this.metrics.clear();
		return respObj;
	}

	/**
	 * Pulls the data from the response and parses it.
	 * @param response
	 * @param type
	 * @return the parsed object, or null if there is no response or no entity
	 * @throws ReportingAPISDKException
	 */
	public <T> T parseDataFromEntity(ResponseObj<?> response, Type type) throws ReportingAPISDKException {
		T result=null;
		// A missing response or entity gives a null result without any error.
		HttpEntity entity = response.getHttpResponse() == null ? null : response.getHttpResponse().getEntity();
		if(entity != null) {
			String data=null;
			try {
				// Parse and set/return response
				data = EntityUtils.toString(entity);
				result = this.deserialize(data, type);
			} catch (Exception e) {
				// This covers read failures, malformed JSON and API error bodies from deserialize.
				// When raising, the original exception becomes the cause, and the message is the
				// response status.
				handleError(response, e);
			}
		}
		return result;
	}


	/**
	 * Prepares to an issue a get and processes the response
	 * @param uri
	 * @param requestInfo
	 * @param type
	 * @return The parsed response with the response object.
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> issueGetAndReturnResponseObj(String uri, RequestInformation requestInfo, Type type) throws ReportingAPISDKException {
		HttpResponse response = get(uri, requestInfo);
		return assembleResponseObject(response, type);
	}

	/**
	 * Prepares to an issue a put and processes the response
	 * @param uri
	 * @param entity
	 * @param requestInfo
	 * @return The parsed response with the response object.
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> issuePutAndReturnResponseObj(String uri, HttpEntity entity, RequestInformation requestInfo, Type type) throws ReportingAPISDKException {
		HttpResponse response = put(uri, entity, requestInfo);
		return assembleResponseObject(response, type);
	}


	/**
	 * Prepares to an issue a post and processes the response
	 * @param uri
	 * @param entity
	 * @param requestInfo
	 * @return The parsed response with the response object.
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> issuePostAndReturnResponseObj(String uri, HttpEntity entity, RequestInformation requestInfo, Type type) throws ReportingAPISDKException {
		HttpResponse response = post(uri, entity, requestInfo);
		return assembleResponseObject(response, type);
	}


	/**
	 * Prepares to an issue a patch and processes the response
	 * @param uri
	 * @param entity
	 * @param requestInfo
	 * @return The parsed response with the response object.
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> issuePatchAndReturnResponseObj(String uri, HttpEntity entity, RequestInformation requestInfo, Type type) throws ReportingAPISDKException {
		HttpResponse response = patch(uri, entity, requestInfo);
		return assembleResponseObject(response, type);
	}




	/**
	 * Prepares to an issue a delete and processes the response
	 * @param uri
	 * @param requestInfo
	 * @param type
	 * @return The parsed response with the response object.
	 * @throws ReportingAPISDKException
	 */
	public <T> ResponseObj<T> issueDeleteAndReturnResponseObj(String uri, RequestInformation requestInfo, Type type) throws ReportingAPISDKException {
		HttpResponse response = delete(uri, requestInfo);
		return assembleResponseObject(response, type);
	}


	/**
	 * Builds a URI by creating all the necessary components and calling the client
	 * @param requestInfo the requestInfo
	 * @return the generated URI, or null if it could not be built and errors are not raised
	 */
	public String generateURI(String host, String basePath, String path, RequestInformation requestInfo) throws ReportingAPISDKException {
		// A null path uses basePath alone. For example, "api" and "reports" give "api/reports",
		// and an empty path gives "api/".
		String fullPath = path==null ? basePath : basePath + "/" + path;
		String uri = null;
		try {
			uri = client.generateURI(host, fullPath, requestInfo, this.encodePath);
		} catch (URISyntaxException e) {
			handleError(e);
		}
		return uri;
	}


	public RequestInformation addAcceptHeader(RequestInformation requestInfo) {
		requestInfo.addHeader("Accept", "application/json", false);
		return requestInfo;
	}

	/**
	 * Adds any necessary headers
	 * @param requestInfo
	 * @return
	 */
	public RequestInformation addHeaders(RequestInformation requestInfo) {
		// Override point for subclasses that need more headers than Accept.
		requestInfo = addAcceptHeader(requestInfo);
		return requestInfo;
	}

	/**
	 * Does any necessary pre-operations to requests (i.e. adding headers)
	 * @param requestInfo
	 * @return
	 */
	public RequestInformation setupRequestInfo(RequestInformation requestInfo) {
		// A null argument gets a fresh object. Otherwise the caller's object is changed in place
		// and returned.
		if(requestInfo==null)
			requestInfo = new RequestInformation();
		if(autoAddHeaders)
			requestInfo = addHeaders(requestInfo);
		return requestInfo;
	}



	/**
	 * Serializes an object using gson.
	 * @param obj
	 * @return
	 */
	public String serialize(Object obj) {
		String data =  gson.toJson(obj);
		log(HDSLogLevel.FINER, "Serialized: %s", data);
		return data;
	}


	/**
	 * Deserializes to given type. If the data holds a ReportingAPIError, throws ReportingAPISDKException
	 * @param data JSON in String form to deserialize
	 * @param type with which to deserialize JSON
	 * @return an object of type T
	 * @throws ReportingAPISDKException
	 */
	public <T> T deserialize(String data, Type type) throws ReportingAPISDKException {
		log(HDSLogLevel.FINER, "Deserializing: "+data);
		// The body is parsed twice. Any JSON with a non-null error field is treated as a failure,
		// even if it would also parse as the target type.
		ReportingAPIError error = gson.fromJson(data, ReportingAPIError.class);
		if(error != null && error.getError() != null) {
			throw new ReportingAPISDKException(error);
		}
		// Gson returns null for empty input, so an empty body gives a null result.
		return gson.fromJson(data, type);
	}

	/**
     * Waits 5 seconds for cache invalidation before returning
     *
     * @throws ReportingAPISDKException - Wrapper for InterruptedException
     */
    public void waitForCacheInvalidation() throws ReportingAPISDKException {
        try {
            // This always waits a fixed 5 seconds. An interruption surfaces as a
            // ReportingAPISDKException carrying only the interrupt's message.
            Thread.sleep(TimeUnit.SECONDS.toMillis(5));
        } catch (InterruptedException exc) {
            throw new ReportingAPISDKException(exc.getMessage());
        }
    }
	
}
