/*
 * Declares the user last-access admin report. A first page is scoped to one profile or to the
 * whole system, and both scopes also take an inactivity time in seconds. Later pages are fetched
 * by page token alone, and every call returns a user report page of last-access entries.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserLastAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface UserLastAccessReport extends AdminReport
{
    public final static String REPORT_URI = "user/lastAccess";
    /**
     * The anonymous TypeToken subclass keeps the parameterized page type past erasure for parsing
     * the reply.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminUserLastAccessReportUserEntry>>(){}.getType();


    /**
     * The inactivity time appears only on the first-page calls; the page-token call has no such
     * parameter, so any filter has to be set on the first page.
     */
    public ResponseObj<UserReportPage<AdminUserLastAccessReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, Integer inactivityTimeSeconds, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserLastAccessReportUserEntry>> getSystemScopeReport(Integer maxResults, Integer inactivityTimeSeconds, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserLastAccessReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
