/*
 * Declares how account activity audit data is fetched one page at a time. A first page is asked
 * for by user name or by profile name, with start and end times and a page size. Later pages are
 * asked for with a page token. Each call returns a ResponseObj holding a UserReportPage of
 * AuditAccountActivityReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditAccountActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface AccountActivityReport extends AuditReport {

    /**
     * Relative path segment for this report; the shared AUDIT_BASE_URI is inherited from
     * AuditReport.
     */
    public static final String REPORT_URI = "account";

    /**
     * An anonymous TypeToken subclass keeps the generic argument at runtime, which a class literal
     * loses to erasure, so Gson can rebuild the entries with their real type.
     */
    public static final Type ReportPageType = new TypeToken<UserReportPage<AuditAccountActivityReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>>
        getReportOnUser(String userName, 
                        Long startTime, 
                        Long endTime, 
                        Integer pageSize,
                        RequestInformation requestInfo) throws ReportingAPISDKException;
    
    public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>> 
        getReportOnProfile(String fsaProfileName, 
                           Long startTime, 
                           Long endTime, 
                           Integer pageSize,
                           RequestInformation requestInfo) throws ReportingAPISDKException;
            
    public ResponseObj<UserReportPage<AuditAccountActivityReportUserEntry>> 
        getReportWithPageToken(String pageToken, 
                               Integer pageSize,
                               RequestInformation requestInfo
                              ) throws ReportingAPISDKException;
}
