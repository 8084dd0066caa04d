/*
 * Fetches a Reporting API auth token by posting JSON credentials to the login URI.
 * getAuthTokenResponse builds an OAuthTokenRequestInfo from the caller's arguments, serializes it
 * into a string entity, adds the Content-Type and API version headers to the request info, and
 * hands off to submitAuthTokenRequest. That method posts to the generated login URL, reads the
 * whole response body, and deserializes it into a ReportingAPIAuthToken wrapped in a ResponseObj
 * along with a copy of the inherited metrics map.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210;

import com.quanoren.auto.commons.util.http.HdsHttpClient;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.auto.commons.util.logging.HDSLogLevel;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIHttpClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIVersion;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.Authentication;
import com.quanoren.aw.auto.reportingApi.sdk.models.OAuthTokenRequestInfo;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportingAPIAuthToken;

import java.util.HashMap;

import net.schmizz.sshj.common.IOUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;

/**
 * See {@link Authentication} for details
 */
public class AuthenticationV210 extends ReportingAPIHttpClient implements Authentication
{
    /**
     * Gives this instance its own HdsHttpClient and turns off autoAddHeaders; getAuthTokenResponse
     * adds the Content-Type and version headers itself.
     */
    public AuthenticationV210()
    {
        client = new HdsHttpClient();
        autoAddHeaders = false;
    }

    @Override
    public ResponseObj<ReportingAPIAuthToken> getAuthTokenResponse(String apiUrl, ReportingAPIVersion apiVersion, String username,
            String password, String clientVersion, String uniqueId, String clientNickname, RequestInformation requestInfo)
                    throws ReportingAPISDKException
    {
        // A null requestInfo is replaced so the header calls below have an object to write to; a
        // caller-supplied object gets these headers added to it.
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }

        log(HDSLogLevel.INFO, "Getting Reporting API auth token for %s using form auth", username);
        // The constructor takes uniqueId before clientVersion, which is the reverse of this
        // method's parameter order.
        OAuthTokenRequestInfo oauth = new OAuthTokenRequestInfo(username, password, uniqueId, clientVersion, clientNickname);
        StringEntity urlEntity = getStringEntity(serialize(oauth));

        requestInfo.addHeader("Content-Type", "application/json", false);
        requestInfo.addHeader(VERSION_HEADER, apiVersion.getRepresentation(), false);

        return submitAuthTokenRequest(apiUrl, urlEntity, requestInfo);
    }

    /**
     * Any exception from building the URI, posting, reading the body or deserializing goes to
     * handleError with responseObj, which is still null if the failure came before the response
     * was wrapped.
     */
    private ResponseObj<ReportingAPIAuthToken> submitAuthTokenRequest(String apiUrl, HttpEntity entity, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        ResponseObj<ReportingAPIAuthToken> responseObj = null;
        try
        {
            String url = generateURI(apiUrl, LOGIN_URI, null, requestInfo);
            HttpResponse response = post(url, entity, requestInfo);

            // Reads the entire response body into a string before parsing; only a FINE notice is
            // logged, never the token text.
            String tokenStr = IOUtils.readFully(response.getEntity().getContent()).toString();
            log(HDSLogLevel.FINE, "Retrieved token data");
            // Copying metrics into a new HashMap gives this response its own snapshot, so later
            // changes to the inherited map do not alter it.
            responseObj = new ResponseObj<>(response, new HashMap<>(metrics));

            ReportingAPIAuthToken token = deserialize(tokenStr, ReportingAPIAuthToken.class);
            responseObj.setResponseType(token);
        }
        catch (Exception e)
        {
            handleError(responseObj, e);
        }
        // Reached whenever handleError returns without throwing, so both the success path and the
        // handled-error path wait here before returning.
        waitForCacheInvalidation();
        return responseObj;
    }
}
