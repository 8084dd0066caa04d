/*
 * Declares the user-devices admin report. A first page covers one profile or the whole system, and
 * later pages are requested by page token. Each call returns a user report page of device entries,
 * sized by maxResults when that is given.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserDevicesReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface UserDevicesReport extends AdminReport
{
    public final static String REPORT_URI = "user/devices";
    /**
     * The generic page type is captured through an anonymous TypeToken subclass so that the entry
     * type is known when the reply is parsed.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminUserDevicesReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AdminUserDevicesReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserDevicesReportUserEntry>> getSystemScopeReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserDevicesReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
