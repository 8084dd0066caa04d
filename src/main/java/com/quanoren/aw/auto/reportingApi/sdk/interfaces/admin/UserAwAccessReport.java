/*
 * Declares the UserAwAccess admin report. The first page is scoped to one profile or to the whole
 * system, and further pages follow by page token. All three calls return a user report page of the
 * matching access entries, with an optional page size in maxResults.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserAwAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface UserAwAccessReport extends AdminReport
{
    public final static String REPORT_URI = "user/access";
    /**
     * The anonymous TypeToken subclass carries the generic page type at runtime, which a plain
     * class literal cannot, so parsing yields typed entries.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminUserAwAccessReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AdminUserAwAccessReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserAwAccessReportUserEntry>> getSystemScopeReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserAwAccessReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
