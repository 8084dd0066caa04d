/*
 * Declares the team folders admin report, paged through a first-page call and a page-token call.
 * Unlike the user reports, its result is a team folders page of team folder entries rather than a
 * user report page.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportPage;

import java.lang.reflect.Type;

public interface TeamFoldersReport extends AdminReport
{
    public final static String REPORT_URI = "teamFolders";
    /**
     * The anonymous TypeToken subclass preserves the generic entry type so the reply can be parsed
     * into a typed team folders page.
     */
    public final static Type ReportPageType = new TypeToken<TeamFoldersReportPage<TeamFoldersReportEntry>>(){}.getType();

    public ResponseObj<TeamFoldersReportPage<TeamFoldersReportEntry>> getReport(Integer maxResults, RequestInformation requestInformation)
			throws ReportingAPISDKException;

    public ResponseObj<TeamFoldersReportPage<TeamFoldersReportEntry>> getReportWithPageToken(String pageToken, Integer maxResults, RequestInformation requestInformation)
			throws ReportingAPISDKException;
}
