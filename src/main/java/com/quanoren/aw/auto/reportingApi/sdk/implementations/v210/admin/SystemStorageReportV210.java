/*
 * Fetches the admin system storage report in a single call through a shared ReportingAPIClient,
 * building the URI from the API URL with ADMIN_BASE_URI and REPORT_URI inherited from the
 * interface and posting without a body.
 */
package com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIClient;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.SystemStorageReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminSystemStorageReportPage;

/**
 * See {@link SystemStorageReport} for details on these methods
 */
public class SystemStorageReportV210 implements SystemStorageReport
{
    protected ReportingAPIClient client;

    public SystemStorageReportV210(ReportingAPIClient client)
    {
        this.client = client;
    }

    /**
     * Replaces a null requestInfo, then posts and returns the response typed as
     * AdminSystemStorageReportPage.
     */
    @Override
    public ResponseObj<AdminSystemStorageReportPage> getReport(RequestInformation requestInfo) throws ReportingAPISDKException
    {
        if (requestInfo == null)
        {
            requestInfo = new RequestInformation();
        }
        String uri = client.generateURI(client.getApiUrl(), ADMIN_BASE_URI, REPORT_URI, requestInfo);

        // A null entity means no parameters are sent; unlike the other reports, the result type is
        // passed as a concrete class rather than ReportPageType.
        return client.issuePostAndReturnResponseObj(uri, null, requestInfo, AdminSystemStorageReportPage.class);
    }
}
