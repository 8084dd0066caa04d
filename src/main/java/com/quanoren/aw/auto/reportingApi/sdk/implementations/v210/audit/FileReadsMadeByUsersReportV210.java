package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.FileReadsMadeByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditFileEventsReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportProfileParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportUserParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import org.apache.http.entity.StringEntity;

/**
 * This class captures the Subset of the Raw Audit Report that pertains to
 * File Read events.
 */
public class FileReadsMadeByUsersReportV210 implements FileReadsMadeByUsersReport {
    /**
     * Every report call relies on this client. It is assigned once in the constructor and not
     * checked for null.
     */
    protected ReportingAPIClient client = null;
    
    /**
     * The declared exception is never thrown by this body, but it still forces callers to handle
     * ReportingAPISDKException.
     */
    public FileReadsMadeByUsersReportV210(ReportingAPIClient client) throws ReportingAPISDKException {
        this.client = client;
    }

    /**
     * Retrieve a File Read report for a particular user.
     *
     * @param user the user for which a report is run.
     * @param startTime what time to begin looking for events
     * @param endTime what time to stop looking for events
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the File Read report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>> getReportOnUser(String user, Long startTime, Long endTime, Integer maxResults,
			RequestInformation requestInfo) throws ReportingAPISDKException {
		
        // Replacing a null here lets generateURI and the POST share one non-null
        // RequestInformation.
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // REPORT_URI and ReportPageType come from FileReadsMadeByUsersReport. They, not the body,
        // separate this report from the other audit reports.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // startTime and endTime are forwarded untouched. No null or ordering check happens in this
        // class.
        AuditReportUserParams reportParams = new AuditReportUserParams(user, startTime, endTime);
        if (maxResults != null) {
            // A null maxResults skips the setter, so the server-side request uses the params
            // object's default.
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
     * Retrieve a File Read report for a particular profile.
     *
     * @param profileName the profile for which a report is run.  All users in that profile will be reported.
     * @param startTime what time to begin looking for events
     * @param endTime what time to stop looking for events
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the File Read report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>> getReportOnProfile(String profileName, Long startTime, Long endTime, Integer maxResults,
			RequestInformation requestInfo) throws ReportingAPISDKException {
		
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // The URI is the same as for the per-user call, so the body's params class decides user
        // versus profile.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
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
     * Retrieve the next page of results for an earlier formulated Get File Read
     * query.
     *
     * @param pageToken the page token of the current result.
     * @param maxResults the maximum number of results to fetch in this query.
     * @param requestInfo the HTTP request information.
     * @return the highest level object of the File Read report.
     * @throws ReportingAPISDKException
     */
	@Override
	public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInfo)
			throws ReportingAPISDKException {
		
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // A page token from either query above is posted back to this same audit URI.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // Only the token and maxResults travel on continuation. Target and time range stay as the
        // first query set them.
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
