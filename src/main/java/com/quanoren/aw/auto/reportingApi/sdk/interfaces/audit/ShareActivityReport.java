/*
 * Declares paging access to share collaboration audit data. A first page is selected by user name
 * or profile name with start and end times and a page size. Later pages come through a page token.
 * Every call returns a ResponseObj of UserReportPage of AuditShareActivityReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditShareActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface ShareActivityReport extends AuditReport {

    /**
     * Segment for share activity, sitting beside the link activity report's collaboration segment.
     */
    public static final String REPORT_URI = "collaboration/share";

    /**
     * Parameterised page type for Gson, kept past erasure through the anonymous TypeToken
     * subclass.
     */
    public static final Type ReportPageType = new TypeToken<UserReportPage<AuditShareActivityReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>>
        getReportOnUser(String userName, 
                        Long startTime, 
                        Long endTime, 
                        Integer pageSize,
                        RequestInformation requestInfo) throws ReportingAPISDKException;
    
    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>> 
        getReportOnProfile(String fsaProfileName, 
                           Long startTime, 
                           Long endTime, 
                           Integer pageSize,
                           RequestInformation requestInfo) throws ReportingAPISDKException;
            
    public ResponseObj<UserReportPage<AuditShareActivityReportUserEntry>> 
        getReportWithPageToken(String pageToken, 
                               Integer pageSize,
                               RequestInformation requestInfo
                              ) throws ReportingAPISDKException;
}
