/*
 * Declares the orphaned-user admin report, which offers no choice between profile and system
 * scope. It has one call for the first page and one for later pages by token, and both yield a
 * user report page of plain user entries.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface OrphanedUserReport extends AdminReport
{
    public final static String REPORT_URI = "user/orphaned";
    /**
     * Captures the full generic page type, which a raw class literal could not express.
     */
    public final static Type ReportPageType = new TypeToken<UserReportPage<UserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<UserEntry>> getReport(Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;

    public ResponseObj<UserReportPage<UserEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
            throws ReportingAPISDKException;
}
