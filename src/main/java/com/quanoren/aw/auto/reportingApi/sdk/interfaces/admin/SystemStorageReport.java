package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

import com.quanoren.auto.commons.util.http.RequestInformation;
import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminSystemStorageReportPage;

/**
 *
 * The System Storage report aggregates the storage that is available for the system.
 */
public interface SystemStorageReport extends AdminReport
{
	/**
	 * The only admin report here without a ReportPageType or paging. The response maps straight to
	 * the non-generic AdminSystemStorageReportPage, so no TypeToken is needed.
	 */
	public final static String REPORT_URI = "system/storage";

	/**
	 * Used to request an Admin System Storage Report from the Report API endpoint.
     *
     * @param requestInformation		optional - an object used for logging request
	 * 
	 * @return							response object containing the Admin Report System Storage summary data
	 * @throws ReportingAPISDKException 
	 */
	public ResponseObj<AdminSystemStorageReportPage> getReport(RequestInformation requestInformation)
		throws ReportingAPISDKException;
}
