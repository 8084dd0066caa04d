/*
 * Requests the audit share-activity report from the Reporting API in three ways: for one user, for
 * one profile, or as a later page named by a page token. Each method defaults a null request
 * information and builds the same endpoint URI from the client's API URL and the interface's base
 * and report paths. It then serializes a method-specific parameter object into a string body and
 * POSTs it through the shared client. The reply is parsed into a user report page of
 * share-activity entries, and only the body differs between the three requests.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ShareActivityReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportProfileParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportUserParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditShareActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import org.apache.http.entity.StringEntity;

public class ShareActivityReportV210 implements ShareActivityReport
{
    /**
     * Shared client used by every method for URI building, serialization and the POST.
     */
    protected ReportingAPIClient client;

    public ShareActivityReportV210(ReportingAPIClient client)
    {
        this.client = client;
    }

    @Override
    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>> getReportOnUser(String user, Long startTime, Long endTime, Integer maxResults, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        if (requestInfo == null)
            requestInfo = new RequestInformation();

        String uri = client.generateURI(client.getApiUrl(), AUDIT_BASE_URI, REPORT_URI, requestInfo);

        // Unlike the file-read report, these user parameters carry no path, only the user and the
        // start and end times.
        AuditReportUserParams reportParams = new AuditReportUserParams(user, startTime, endTime);

        // When maxResults is null the setter is skipped, so the parameter object keeps the default
        // it was built with.
        if (maxResults != null)
            reportParams.setMaxResults(maxResults);

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>> getReportOnProfile(String profileName, Long startTime, Long endTime, Integer maxResults, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        if (requestInfo == null)
            requestInfo = new RequestInformation();

        String uri = client.generateURI(client.getApiUrl(), AUDIT_BASE_URI, REPORT_URI, requestInfo);

        AuditReportProfileParams reportParams = new AuditReportProfileParams(profileName, startTime, endTime);

        if (maxResults != null)
            reportParams.setMaxResults(maxResults);

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        if (requestInfo == null)
            requestInfo = new RequestInformation();

        String uri = client.generateURI(client.getApiUrl(), AUDIT_BASE_URI, REPORT_URI, requestInfo);

        // A later page is requested from the same URI as the first page; only the token and the
        // optional page size go in the body.
        ReportPageTokenParams reportParams = new ReportPageTokenParams(pageToken);

        if (maxResults != null)
            reportParams.setMaxResults(maxResults);

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

}
