/*
 * Declares the profile-overrides admin report. Its first page can cover one named profile or the
 * whole system, and later pages are reached through a page token. Every call returns a user report
 * page of profile-override entries, with the page size left to the caller through maxResults.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminProfileOverridesReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface ProfileOverridesReport extends AdminReport
{
    public final static String REPORT_URI = "user/profileOverrides";
    /**
     * The TypeToken's anonymous subclass records the complete generic type of the page, so parsing
     * keeps the entry type instead of losing it to erasure.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminProfileOverridesReportUserEntry>>(){}.getType();


    public ResponseObj<UserReportPage<AdminProfileOverridesReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminProfileOverridesReportUserEntry>> getSystemScopeReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminProfileOverridesReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
