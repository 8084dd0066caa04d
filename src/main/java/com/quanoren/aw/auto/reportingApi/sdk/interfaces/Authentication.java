package com.quanoren.aw.auto.reportingApi.sdk.interfaces;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIVersion;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportingAPIAuthToken;

public interface Authentication
{
	public final static String LOGIN_URI = "/login/oauth/";
	
	/**
     * Retrieves an authentication token based on user or client credentials.
     * 
     * @param clientId					the client ID to use for authenticating API requests
     * @param version					the API version
     * @param username					the user name
     * @param password					the user password
     * @param code						the code received by a user logging on
     * @param redirectUri				where the user is redirected after accepting or rejecting the API request
     * @param gt						the grant type
     * @param requestInformation		an object used for logging the request
     * 
     * @return							authentication token response object
     * 
     * @throws ReportingAPISDKException
     */
    public ResponseObj<ReportingAPIAuthToken> getAuthTokenResponse(String clientId, ReportingAPIVersion version, String username, String password, String code, String redirectUri, String gt, RequestInformation requestInformation)
    		throws ReportingAPISDKException;
}
