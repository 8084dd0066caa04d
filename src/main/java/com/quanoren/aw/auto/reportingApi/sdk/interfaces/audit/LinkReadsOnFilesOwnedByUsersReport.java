/*
 * Declares paging access to link read audit events on files owned by users. A first page is asked
 * for by user name or by profile name, with start and end times and a page size. Later pages are
 * asked for with a page token. Every method yields ResponseObj of UserReportPage of
 * AuditFileEventsReportUserEntry.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

import com.google.gson.reflect.TypeToken;
import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditFileEventsReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.lang.reflect.Type;

public interface LinkReadsOnFilesOwnedByUsersReport extends AuditReport { 
  
    /**
     * Relative segment for this report, distinct from the sibling link reads report's segment.
     */
    public static final String REPORT_URI = "file/ownedLinkReads";

    /**
     * The anonymous subclass lets the generic argument be read back at runtime, so Gson can
     * deserialise entries with their declared type.
     */
    public static final Type ReportPageType = new TypeToken<UserReportPage<AuditFileEventsReportUserEntry>>(){}.getType();

    public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>>
        getReportOnUser(String userName, 
                        Long startTime, 
                        Long endTime, 
                        Integer pageSize,
                        RequestInformation requestInfo) throws ReportingAPISDKException;
    
    public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>> 
        getReportOnProfile(String fsaProfileName, 
                           Long startTime, 
                           Long endTime, 
                           Integer pageSize,
                           RequestInformation requestInfo) throws ReportingAPISDKException;
            
    public ResponseObj<UserReportPage<AuditFileEventsReportUserEntry>> 
        getReportWithPageToken(String pageToken, 
                               Integer pageSize,
                               RequestInformation requestInfo
                              ) throws ReportingAPISDKException;
  

}
