package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.AccountActivityReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditAccountActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportProfileParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditReportUserParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.ReportPageTokenParams;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import org.apache.http.entity.StringEntity;

/**
 * This class captures the Account Activity Report.
 */
public class AccountActivityReportV210 implements AccountActivityReport {
    
	/**
	 * All requests go through this client, assigned only in the constructor and never null-checked
	 * in this class.
	 */
	protected ReportingAPIClient client = null;

	public AccountActivityReportV210(ReportingAPIClient client){
        this.client = client;
    }

    /**
     * For a given user, get a report of the user's account activity.
     * @param user A specific user.
     * @param startTime The beginning of the time interval.
     * @param endTime The end of the time interval.
     * @param maxResults The maximum number of results to fetch.
     * @param requestInfo HTTP request information.
     */
	@Override
	public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>> getReportOnUser(String user, Long startTime, Long endTime, Integer maxResults,
			RequestInformation requestInfo) throws ReportingAPISDKException {
		
        // The substituted instance is the one later passed to both generateURI and the POST, so
        // they share it.
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // This report uses AUDIT_BASE_URI rather than the admin base. REPORT_URI and
        // ReportPageType are inherited from AccountActivityReport.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // startTime and endTime go in as given. Nothing here checks that either is non-null or
        // that the start precedes the end.
        AuditReportUserParams reportParams = new AuditReportUserParams(user, startTime, endTime);
        // A null limit skips the setter, so the parameter object keeps its own default.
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
     * For a given profile, get a report of the account activities for the users of
     * that profile.
     * @param profileName The name of a profile.
     * @param startTime The beginning of the time interval.
     * @param endTime The end of the time interval.
     * @param maxResults The maximum number of results to fetch.
     * @param requestInfo HTTP request information.
     */
	@Override
	public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>> getReportOnProfile(String profileName, Long startTime, Long endTime, Integer maxResults,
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
        // The URI is identical to the per-user call. Only the params class, profile instead of
        // user, tells the two requests apart.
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
     * Get the next page of a report request using a page token from a prior result.
     * @param pageToken The page token of a prior result.
     * @param maxResults The maximum number of results to fetch.
     * @param requestInfo HTTP request information.
     */
	@Override
	public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInfo)
			throws ReportingAPISDKException {
        if (requestInfo == null) {
            requestInfo = new RequestInformation();
        }
        // This must stay on AUDIT_BASE_URI so a token from either query above returns to the
        // endpoint that produced it.
        String uri = client.generateURI(
                client.getApiUrl(),
                AUDIT_BASE_URI,
                REPORT_URI,
                requestInfo
        );
        // The time range and target are not resent. The body holds only the token and, if given,
        // maxResults.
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
