/*
 * Declares paging access to modification audit events on a single path. The first page is asked
 * for with a user name, a time range, the path and a page size. Continuation pages use a page
 * token. Each result is a ResponseObj of AuditPathReportPage.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditPathReportPage;

import java.lang.reflect.Type;

public interface ModificationsOnSpecificFileReport extends AuditReport {

    /**
     * Relative segment for this path-scoped report under the inherited base path.
     */
    public static final String REPORT_URI = "path/modifications";

    /**
     * Token for a non-generic page class, kept alongside the generic tokens of sibling reports.
     */
    public static final Type ReportPageType = new TypeToken<AuditPathReportPage>(){}.getType();

    /**
     * Takes the path after the time bounds, unlike the user-scoped reports, which take no path.
     */
    public ResponseObj<AuditPathReportPage>
        getReport(String userName, 
                  Long startTime, 
                  Long endTime,               
                  String path,
                  Integer pageSize,
                  RequestInformation requestInfo) throws ReportingAPISDKException;
    
    public ResponseObj<AuditPathReportPage> 
        getReportWithPageToken(String pageToken, 
                               Integer pageSize,
                          RequestInformation requestInfo
                              ) throws ReportingAPISDKException;
}
