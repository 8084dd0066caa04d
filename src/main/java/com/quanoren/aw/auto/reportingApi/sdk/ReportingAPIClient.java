/*
 * Holds the connection settings and current auth token for one Reporting API user and adds the
 * headers each request needs. Construction stores the settings, derives the API URL, creates the
 * HTTP client and immediately logs in through updateClientAuthToken, so an instance carries a
 * token from the start. The static getAuthToken methods do the login itself, choosing the V210
 * authentication path by version. addHeaders stamps a request with accept, authorization, device
 * id and version headers.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

import com.quanoren.auto.commons.util.http.HdsHttpClient;
import com.quanoren.auto.commons.util.http.HttpUtils;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.AuthenticationV210;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportingAPIAuthToken;

public class ReportingAPIClient extends ReportingAPIHttpClient {

    private String hostName;
    private String apiUrl;
    private String username;
    private String password;
    private String uniqueId;
    private String clientVersion;
    private String clientNickname;

    private ReportingAPIVersion version;
    private ReportingAPIAuthToken authToken;

    private String accessTokenString;
    private String clientId;
    private String userId;
    
    /**
     * Port suffix appended to the host name both here in the constructor and in the static login
     * path.
     */
    private static final String REPORTING_API_PORT = ":8000";
    public static final String LOGIN_URI = "/login/oauth/";

    /**
     * Create a new ReportingAPIClient.
     * 
     * @param hostName
     * @param apiVersion
     */
    ReportingAPIClient(String hostName, ReportingAPIVersion apiVersion, String username,
            String password, String uniqueId, String clientVersion, String clientNickname)
            throws ReportingAPISDKException {

        this.hostName = hostName;
        // For a hostName of reports.local this gives reports.local:8000; only the port is
        // appended, so hostName must not already carry one.
        this.apiUrl = hostName + REPORTING_API_PORT;
        this.version = apiVersion;

        this.username = username;
        this.password = password;
        this.uniqueId = uniqueId;
        this.clientVersion = clientVersion;
        this.clientNickname = clientNickname;

        // client is a field inherited from ReportingAPIHttpClient; it is created before the token
        // fetch below.
        this.client = new HdsHttpClient();
        // Logs in during construction, so a failed login or a version below V210 makes the
        // constructor throw, and no client object exists.
        updateClientAuthToken();
    }

    /**
     * Obtain a new auth token and update the existing client.
     * 
     * @throws ReportingAPISDKException
     */
    public void updateClientAuthToken() throws ReportingAPISDKException {
        // Performs a fresh login with the stored credentials and replaces the token and the three
        // values copied from it; the token is fetched first, so if that call throws, the old token
        // and values stay in place.
        this.authToken = getAuthToken(hostName, version, username, password, uniqueId, clientVersion, clientNickname);
        this.accessTokenString = authToken.getAccessToken();
        this.clientId = authToken.getClientId();
        this.userId = authToken.getUserId();
    }

    /**
     * Create a ReportingAPIAuthToken object for a particular user.
     * 
     * @param hostName
     * @param apiVersion
     * @param username
     * @param password
     * @return ReportingAPIAuthToken
     * @throws ReportingAPISDKException
     */
    public static ReportingAPIAuthToken getAuthToken(
            String hostName,
            ReportingAPIVersion apiVersion,
            String username,
            String password, 
            String uniqueId,
            String clientVersion,
            String clientNickname) throws ReportingAPISDKException {
        // Same login as getAuthTokenResponse, keeping only the parsed token and dropping the
        // request and response details.
        return getAuthTokenResponse(hostName, apiVersion, username, password, uniqueId, clientVersion, clientNickname).getResponseType();
    }

    /**
     * Create a ReportingAPIAuthToken object for a particular user, returning both the parsed object and the
     * original request/response information.
     * 
     * @param hostName
     * @param apiVersion
     * @param username
     * @param password
     * @return the response holding the parsed auth token
     * @throws ReportingAPISDKException
     */
    public static ResponseObj<ReportingAPIAuthToken> getAuthTokenResponse(
            String hostName,
            ReportingAPIVersion apiVersion,
            String username,
            String password, 
            String uniqueId,
            String clientVersion,
            String clientNickname) throws ReportingAPISDKException {

        // Recomputed here because this method is static and cannot read the instance apiUrl; it
        // must stay in step with the constructor's derivation.
        String apiUrl = hostName + REPORTING_API_PORT;

        // Any version at or above V210 logs in through the V210 authentication path; lower
        // versions throw below.
        if (apiVersion.isGreaterThanOrEqualTo(ReportingAPIVersion.V210)) {
            // Arguments go in the order username, password, clientVersion, uniqueId, nickname,
            // which differs from this method's own parameter order; a fresh RequestInformation is
            // used for the login request.
            return new AuthenticationV210().getAuthTokenResponse(apiUrl, apiVersion, username,
                    password, clientVersion, uniqueId, clientNickname, new RequestInformation());
        } else {
            String message = "Attempted to create get authtoken with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, apiVersion);
        }
    }

    /**
     * @return the hostName
     */
    public String getHostName() {
        return hostName;
    }
    
    /**
     * @return the apiUrl
     */
    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @return the uniqueId
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * @return the clientVersion
     */
    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * @return the clientNickname
     */
    public String getClientNickname() {
        return clientNickname;
    }

    /**
     * @return the version
     */
    public ReportingAPIVersion getVersion() {
        return version;
    }

    /**
     * @return the authToken
     */
    public ReportingAPIAuthToken getAuthToken() {
        return authToken;
    }

    /**
     * @return the accessTokenString
     */
    public String getAccessTokenString() {
        return accessTokenString;
    }
    
    /**
     * @return the clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }
    
    /**
     * Builds the header from the current authToken, so requests prepared after
     * updateClientAuthToken carry the new token.
     */
    public RequestInformation addAuthHeader(RequestInformation requestInfo) {
        requestInfo.addHeader(
                HttpUtils.getAuthHeader(authToken.generateAuthorizationHeaderValue()), false);
        return requestInfo;
    }

    public RequestInformation addDeviceIdHeader(RequestInformation requestInfo) {
        // DEVICE_ID_HEADER and VERSION_HEADER are inherited constants; the device id sent is the
        // uniqueId given at construction.
        requestInfo.addHeader(DEVICE_ID_HEADER, uniqueId, false);
        return requestInfo;
    }

    public RequestInformation addVersionHeader(RequestInformation requestInfo) {
        requestInfo.addHeader(VERSION_HEADER,
                version.getRepresentation(), false);
        return requestInfo;
    }

    @Override
    public RequestInformation addHeaders(RequestInformation requestInfo) {
        // Each helper mutates the same requestInfo and returns it, so calls can be chained; the
        // accept header goes first, then auth, device id and version.
        addAcceptHeader(requestInfo);
        addAuthHeader(requestInfo);
        addDeviceIdHeader(requestInfo);
        addVersionHeader(requestInfo);
        return requestInfo;
    }
}
