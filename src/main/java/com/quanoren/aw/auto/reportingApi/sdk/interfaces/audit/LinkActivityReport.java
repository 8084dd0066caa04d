/*
 * Declares paging access to shared-link collaboration audit data. The first page is chosen by user
 * name or profile name with a time range and page size. Later pages are asked for by page token.
 * Results are ResponseObj around UserReportPage of AuditLinkActivityReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditLinkActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface LinkActivityReport extends AuditReport {

    /**
     * A class implementing this and another report interface inherits two REPORT_URI fields, so an
     * unqualified reference would fail to compile and must name the interface.
     */
    public static final String REPORT_URI = "collaboration/sharedLink";

    /**
     * Captures the full parameterised page type for Gson, which a class literal cannot express.
     */
    public static final Type ReportPageType = new TypeToken<UserReportPage<AuditLinkActivityReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>>
        getReportOnUser(String userName, 
                        Long startTime, 
                        Long endTime, 
                        Integer pageSize,
                        RequestInformation requestInfo) throws ReportingAPISDKException;
    
    public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>> 
        getReportOnProfile(String fsaProfileName, 
                           Long startTime, 
                           Long endTime, 
                           Integer pageSize,
                           RequestInformation requestInfo) throws ReportingAPISDKException;
            
    public ResponseObj<UserReportPage<AuditLinkActivityReportUserEntry>> 
        getReportWithPageToken(String pageToken, 
                               Integer pageSize,
                               RequestInformation requestInfo
                              ) throws ReportingAPISDKException;
}
