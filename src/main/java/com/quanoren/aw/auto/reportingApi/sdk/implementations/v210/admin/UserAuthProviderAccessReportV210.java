/*
 * Requests pages of per-user auth-provider access entries from the admin report endpoint through a
 * shared ReportingAPIClient. Each method replaces a null RequestInformation, builds the URI from
 * the API URL with ADMIN_BASE_URI and REPORT_URI inherited from the interface, serializes a
 * parameter object into a string entity, and POSTs it with issuePostAndReturnResponseObj, which
 * returns the result typed as ReportPageType. Profile and system calls send AdminReportParams with
 * a scope, and the page-token call sends ReportPageTokenParams to the same URI.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserAuthProviderAccessReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminReportParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserAuthProviderAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import org.apache.http.entity.StringEntity;

/**
 * See {@link UserAuthProviderAccessReport} for details on these methods
 */
public class UserAuthProviderAccessReportV210 implements UserAuthProviderAccessReport
{
    /**
     * Set only in the constructor and used by every request.
     */
    protected ReportingAPIClient client;

    public UserAuthProviderAccessReportV210(ReportingAPIClient client)
    {
        this.client = client;
    }

    @Override
    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getProfileScopeReport(String profileName,
            Integer maxResults,
            RequestInformation requestInfo) throws ReportingAPISDKException
    {
        // A null requestInfo is replaced so the URI builder and the POST always get an object.
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);
        // PROFILE scope carries profileName unchanged; no null or empty check happens here.
        AdminReportParams reportParams = new AdminReportParams(AdminReportParams.Scope.PROFILE, profileName);
        // Only a non-null maxResults is applied; for example, 10 sends maxResults 10, while null
        // keeps the default.
        if (maxResults != null)
        {
            reportParams.setMaxResults(maxResults);
        }

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getSystemScopeReport(Integer maxResults,
            RequestInformation requestInfo) throws ReportingAPISDKException
    {
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);
        // SYSTEM scope omits the profile name; otherwise this matches the profile call.
        AdminReportParams reportParams = new AdminReportParams(AdminReportParams.Scope.SYSTEM);
        if (maxResults != null)
        {
            reportParams.setMaxResults(maxResults);
        }

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getReportWithPageToken(String pageToken,
            Integer maxResults,
            RequestInformation requestInfo) throws ReportingAPISDKException
    {
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);
        // The body carries the pageToken instead of a scope, posted to the unchanged URI.
        ReportPageTokenParams reportParams = new ReportPageTokenParams(pageToken);
        if (maxResults != null)
        {
            reportParams.setMaxResults(maxResults);
        }

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }
}
