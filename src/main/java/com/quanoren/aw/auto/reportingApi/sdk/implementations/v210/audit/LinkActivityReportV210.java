package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.LinkActivityReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditLinkActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportProfileParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportUserParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import org.apache.http.entity.StringEntity;

/**
 * This class captures the Subset of the Raw Audit Report that pertains to
 * shared link events.
 */
public class LinkActivityReportV210 implements LinkActivityReport {
    protected ReportingAPIClient client = null;
    
    public LinkActivityReportV210(ReportingAPIClient client) throws ReportingAPISDKException {
        this.client = client;
    }

    /**
     * Retrieve a Link Activity report for a particular user.
     *
     * @param user the user for which a report is run.
     * @param startTime what time to begin looking for events
     * @param endTime what time to stop looking for events
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the Link Activity report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>> getReportOnUser(String user, Long startTime, Long endTime, Integer maxResults,
			RequestInformation requestInfo) throws ReportingAPISDKException {
		
        // A null requestInfo is replaced by an empty one, so callers with no headers of their own
        // may pass null.
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // AUDIT_BASE_URI, REPORT_URI and ReportPageType are not declared in this class, so they
        // come from the implemented interface. All three methods post to this same URI.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        AuditReportUserParams reportParams = new AuditReportUserParams(user, startTime, endTime);
        // When maxResults is null, the params keep their own default page size.
        if (maxResults != null) {
            reportParams.setMaxResults(maxResults);
        }
        StringEntity entity = client.getStringEntity(client.serialize(reportParams));
        // The user, profile and page-token requests share one URI and differ only in the JSON
        // body, which tells the server which query this is.
        return client.issuePostAndReturnResponseObj(
                uri,
                entity,
                requestInfo,
                ReportPageType
        );
	}

    /**
     * Retrieve a Link Activity report for a particular profile.
     *
     * @param profileName the profile for which a report is run.  All users in that profile will be reported.
     * @param startTime what time to begin looking for events
     * @param endTime what time to stop looking for events
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the Link Activity report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>> getReportOnProfile(String profileName, Long startTime, Long endTime, Integer maxResults,
			RequestInformation requestInfo) throws ReportingAPISDKException {
		
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // The profile form reports every user in the profile, so one page may cover several users;
        // maxResults caps the results per page.
        AuditReportProfileParams reportParams = new AuditReportProfileParams(profileName, startTime, endTime);
        if (maxResults != null) {
            reportParams.setMaxResults(maxResults);
        }
        StringEntity entity = client.getStringEntity(client.serialize(reportParams));
        return client.issuePostAndReturnResponseObj(
                uri,
                entity,
                requestInfo,
                ReportPageType
        );
	}

    /**
     * Retrieve the next page of results for an earlier formulated Get Link Activity
     * query.
     *
     * @param pageToken the page token of the current result.
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the Link Activity report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInfo)
			throws ReportingAPISDKException {
		
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // The body carries only the token and page size, so the user or profile and the time range
        // of the first query stay fixed. Only maxResults can change between pages.
        ReportPageTokenParams reportParams = new ReportPageTokenParams(pageToken);
        if (maxResults != null) {
            reportParams.setMaxResults(maxResults);
        }
        StringEntity entity = client.getStringEntity(client.serialize(reportParams));
        return client.issuePostAndReturnResponseObj(
                uri,
                entity,
                requestInfo,
                ReportPageType
        );
    }
}
