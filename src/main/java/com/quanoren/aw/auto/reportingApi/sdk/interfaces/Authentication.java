package com.quanoren.aw.auto.reportingApi.sdk.interfaces;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIVersion;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportingAPIAuthToken;

/**
 * Unlike the report interfaces, apiUrl and version are passed on each call rather than taken from
 * a client.
 */
public interface Authentication
{
	/**
	 * Login path with both a leading and a trailing slash; it is not under the /mapi/report base
	 * the report interfaces use.
	 */
	public final static String LOGIN_URI = "/login/oauth/";
	
	/**
     * Retrieves an authentication token based on user or client credentials.
     * 
     * @param apiUrl					the Reporting API's host and port
     * @param version					the API version
     * @param username					the user name
     * @param password					the user password
     * @param clientVersion				the version of the signing-in client
     * @param uniqueId					the unique ID of the client's device
     * @param clientNickname			the client's nickname
     * @param requestInformation		an object used for logging the request
     * 
     * @return							authentication token response object
     * 
     * @throws ReportingAPISDKException
     */
    public ResponseObj<ReportingAPIAuthToken> getAuthTokenResponse(String apiUrl, ReportingAPIVersion version, String username, String password, String clientVersion, String uniqueId, String clientNickname, RequestInformation requestInformation)
    		throws ReportingAPISDKException;
}
