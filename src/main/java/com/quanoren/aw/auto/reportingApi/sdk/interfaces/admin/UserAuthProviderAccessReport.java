/*
 * Declares the admin report on user access through auth providers. The first page is scoped either
 * to one profile or to the whole system, and later pages are fetched by page token. Every call
 * yields a user report page of auth-provider access entries, and maxResults sets the page size
 * when given.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserAuthProviderAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface UserAuthProviderAccessReport extends AdminReport
{
    public final static String REPORT_URI = "user/authProviderAccess";
    /**
     * The TypeToken is built from an anonymous subclass so the parameterized page type survives
     * erasure and can guide parsing of the reply.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>>(){}.getType();


    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getProfileScopeReport(String profileName, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getSystemScopeReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<AdminUserAuthProviderAccessReportUserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
