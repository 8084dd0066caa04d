/*
 * Declares the high-quota-usage admin report. A first page can be scoped to one profile or to the
 * whole system, and further pages are fetched by page token. Each call returns a user report page
 * of user storage entries, and the relative report path sits alongside the inherited admin prefix.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserStorageReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface HighQuotaUsageReport extends AdminReport
{
    public final static String REPORT_URI = "user/highQuotaUsage";
    /**
     * The anonymous TypeToken subclass keeps the generic argument past erasure, so a reply can be
     * parsed as this parameterized page type and not a raw one.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminUserStorageReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AdminUserStorageReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserStorageReportUserEntry>> getSystemScopeReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserStorageReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
