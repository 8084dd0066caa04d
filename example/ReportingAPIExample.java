/*
 * Signs in once, then prints every page of two reports: system-wide user storage at two users a
 * page, and the file reads of one profile's users at one user a page. Each report starts with a
 * call that sets its scope. It then calls getReportWithPageToken with the token of the page just
 * printed, and stops when a page comes back without one. The first three arguments build the
 * shared ReportingAPI object, and the fourth names the profile.
 */
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPI;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPISDKException;
import com.quanoren.aw.auto.reportingApi.sdk.ReportingAPIVersion;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserStorageReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.FileReadsMadeByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserStorageReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditFileEventsReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

/**
 * Signs in to a Reporting API server and prints one admin report and one audit report, page by page.
 * Arguments: hostName (scheme and host, e.g. http://localhost; the SDK adds port 8000), user, password, profile.
 */
public class ReportingAPIExample {

    public static void main(String[] args) throws ReportingAPISDKException {
        // Needs at least four arguments; with fewer, indexing args throws
        // ArrayIndexOutOfBoundsException before any request is sent.
        ReportingAPI api = new ReportingAPI(args[0], ReportingAPIVersion.LATEST, args[1], args[2],
                "reporting-api-example", "1.0", "Reporting API example");

        System.out.println("== Admin report: user storage, whole system, 2 users a page");
        UserStorageReport storageReport = api.getAdminReports().getUserStorageReport();
        UserReportPage<AdminUserStorageReportUserEntry> storagePage =
                storageReport.getSystemScopeReport(2, true, null, null).getResponseType();
        System.out.println(storagePage);
        // A null token marks the last page; the page size 2 is passed again on every follow-up
        // call.
        while (storagePage.getPageToken() != null) {
            storagePage = storageReport.getReportWithPageToken(storagePage.getPageToken(), 2, null).getResponseType();
            System.out.println(storagePage);
        }

        System.out.println("== Audit report: file reads by the users of profile " + args[3] + ", 1 user a page");
        FileReadsMadeByUsersReport readsReport = api.getAuditReports().getFileReadsMadeByUsersReport();
        UserReportPage<AuditFileEventsReportUserEntry> readsPage =
                readsReport.getReportOnProfile(args[3], null, null, 1, null).getResponseType();
        System.out.println(readsPage);
        // The same loop as above, but with page size 1 on each call.
        while (readsPage.getPageToken() != null) {
            readsPage = readsReport.getReportWithPageToken(readsPage.getPageToken(), 1, null).getResponseType();
            System.out.println(readsPage);
        }
    }
}
