/*
 * Requests the audit report of reads on one file from the Reporting API, either as a first page
 * chosen by user, time window and path, or as a later page named by a page token. Both methods
 * take the same steps through the shared client. They default the request information, build the
 * endpoint URI and serialize a parameter object into a string body. They then POST that body and
 * parse the reply as the page type declared by the implemented interface.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ReadsOnSpecificFileReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditPathReportPage;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportUserParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;

import org.apache.http.entity.StringEntity;

public class ReadsOnSpecificFileReportV210 implements ReadsOnSpecificFileReport
{
    /**
     * Shared client that builds the URI, serializes the body and performs the POST for every
     * method, so it must be non-null before any call.
     */
    protected ReportingAPIClient client;

    public ReadsOnSpecificFileReportV210(ReportingAPIClient client)
    {
        this.client = client;
    }

    @Override
    public ResponseObj<AuditPathReportPage> getReport(String user, Long startTime, Long endTime, String path, Integer maxResults, RequestInformation requestInfo)
            throws ReportingAPISDKException
    {
        // A null request information is replaced by a fresh one, so the URI builder and the POST
        // always receive an object.
        if (requestInfo == null)
            requestInfo = new RequestInformation();

        String uri = client.generateURI(client.getApiUrl(), AUDIT_BASE_URI, REPORT_URI, requestInfo);

        AuditReportUserParams reportParams = new AuditReportUserParams(user, startTime, endTime, path);

        if (maxResults != null)
            reportParams.setMaxResults(maxResults);

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
    }

    @Override
    public ResponseObj<AuditPathReportPage> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInfo)
        throws ReportingAPISDKException
	{
        if (requestInfo == null)
            requestInfo = new RequestInformation();

        String uri = client.generateURI(client.getApiUrl(), AUDIT_BASE_URI, REPORT_URI, requestInfo);

        ReportPageTokenParams reportParams = new ReportPageTokenParams(pageToken);

        if (maxResults != null)
            reportParams.setMaxResults(maxResults);

        StringEntity entity = client.getStringEntity(client.serialize(reportParams));

        return client.issuePostAndReturnResponseObj(uri, entity, requestInfo, ReportPageType);
	}

}
