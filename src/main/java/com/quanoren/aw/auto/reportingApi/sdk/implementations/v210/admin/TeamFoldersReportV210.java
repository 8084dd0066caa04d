/*
 * Requests pages of team-folder report entries from the admin report endpoint through a shared
 * ReportingAPIClient. Both methods replace a null RequestInformation, build the URI from the API
 * URL with ADMIN_BASE_URI and REPORT_URI inherited from the interface, serialize a parameter
 * object, and POST it with issuePostAndReturnResponseObj, which returns the result typed as
 * ReportPageType. getReport starts a report, and getReportWithPageToken continues one with a
 * token.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.TeamFoldersReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminReportParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportPage;

import org.apache.http.entity.StringEntity;

/**
 * See {@link TeamFoldersReport} for details on these methods
 */
public class TeamFoldersReportV210 implements TeamFoldersReport
{
    /**
     * Set only in the constructor; all calls go through it.
     */
    protected ReportingAPIClient client;

    public TeamFoldersReportV210(ReportingAPIClient client)
    {
        this.client = client;
    }

    @Override
    public ResponseObj<TeamFoldersReportPage<TeamFoldersReportEntry>> getReport(Integer maxResults, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);
        // Uses the no-argument params, so no scope or profile is set, unlike the user reports.
        AdminReportParams reportParams = new AdminReportParams();
        // A null maxResults keeps the default; 200 would send maxResults 200.
        if (maxResults != null)
        {
            reportParams.setMaxResults(maxResults);
        }

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<TeamFoldersReportPage<TeamFoldersReportEntry>> getReportWithPageToken(String pageToken, Integer maxResults,
            RequestInformation requestInfo) throws ReportingAPISDKException
    {
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);
        // The token body replaces the params; the URI is the same as for getReport.
        ReportPageTokenParams reportParams = new ReportPageTokenParams(pageToken);
        if (maxResults != null)
        {
            reportParams.setMaxResults(maxResults);
        }

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }
}
