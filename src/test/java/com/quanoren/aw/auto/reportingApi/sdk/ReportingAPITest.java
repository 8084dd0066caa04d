/*
 * Runs each SDK report end to end against a local test server, which the class starts once from a
 * JSON data file and stops after all tests. One sign-in supplies the static api that every test
 * shares. Tests that change the shared client, by refreshing the token or turning off
 * raise-on-error, must leave it usable for the rest. Most report tests fetch a first page with a
 * small maxResults, pass its page token to getReportWithPageToken, and check the remaining
 * entries. Helpers flatten pages into short strings so that assertions compare plain lists.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quanoren.auto.commons.util.http.ResponseObj;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserStorageReport;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminProfileOverridesReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserAuthProviderAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserAwAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserDevicesReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserLastAccessReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminUserStorageReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AdminSystemStorageReportPage;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditAccountActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditFileEventsReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditLinkActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditPathReportPage;
import com.quanoren.aw.auto.reportingApi.sdk.models.AuditShareActivityReportUserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.TeamFoldersReportPage;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserEntry;
import com.quanoren.aw.auto.reportingApi.sdk.models.UserReportPage;

import java.net.ConnectException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ReportingAPIStandIn;

/**
 * Each job of the SDK through ReportingAPI, against the stand-in server (stubs/) and its data file.
 */
class ReportingAPITest {

    private static final String HOST = "http://localhost";
    /**
     * The password the server accepts for "admin". Signing in with any other value is checked to
     * fail with 401.
     */
    private static final String PASSWORD = "stand-in-password";
    // audit window: 2026-01-02 to 2026-01-03; the data's 2026-01-04 events fall outside it
    private static final Long START = 1767312000000L;
    /**
     * END - START = 86,400,000 ms, one day. The specific-file tests show that both ends are
     * inclusive: an UPLOAD at exactly START and a RENAME at exactly END both come back.
     */
    private static final Long END = 1767398400000L;

    /**
     * Shared by every test and stopped only after all of them have run.
     */
    private static ReportingAPIStandIn server;
    private static ReportingAPI api;

    /**
     * The server must be listening before signIn, because the ReportingAPI constructor contacts
     * it; a bad password or an absent host makes the constructor itself throw.
     */
    @BeforeAll
    static void startServerAndSignIn() throws Exception {
        server = new ReportingAPIStandIn(Path.of("stubs/reporting-data.json"), 8000);
        api = signIn(HOST, PASSWORD);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * Builds a new ReportingAPI, which signs in as it is constructed. The shared api comes from
     * here, and so do the two failing sign-ins that leave it untouched.
     */
    private static ReportingAPI signIn(String host, String password) throws ReportingAPISDKException {
        return new ReportingAPI(host, ReportingAPIVersion.LATEST, "admin", password, "test-device", "1.0", "tests");
    }

    private static AdminReports admin() {
        return api.getAdminReports();
    }

    private static AuditReports audit() {
        return api.getAuditReports();
    }

    /**
     * User names in page order; an empty page yields an empty list, as in the Sales high-quota
     * check.
     */
    private static List<String> names(UserReportPage<? extends UserEntry> page) {
        return page.getUsers().stream().map(entry -> entry.getUser().getName()).collect(Collectors.toList());
    }

    /** "user eventType path" for every event of every folder of the page */
    private static List<String> fileEvents(UserReportPage<AuditFileEventsReportUserEntry> page) {
        // Flattens users, then each user's folders, then each folder's events, in that order. A
        // page holding one user can therefore still yield several strings, such as alice's two
        // reads.
        return page.getUsers().stream()
                .flatMap(entry -> entry.getFolders().stream().flatMap(folder -> folder.getEvents().stream()
                        .map(event -> entry.getUser().getName() + " " + event.getEventType() + " " + event.getPath())))
                .collect(Collectors.toList());
    }

    /**
     * Timestamp in milliseconds, a space, then the type, for example START + " UPLOAD" gives
     * "1767312000000 UPLOAD".
     */
    private static List<String> pathEvents(AuditPathReportPage page) {
        return page.getEvents().stream().map(event -> event.getTimestamp() + " " + event.getEventType())
                .collect(Collectors.toList());
    }

    @Test
    void signInGivesTheServersTokenAndUpdatesIt() throws Exception {
        ReportingAPIClient client = api.getClient();
        // Kept so that the token after updateAuthToken can be shown to differ.
        String firstToken = client.getAccessTokenString();
        assertEquals("u-admin", client.getUserId());
        assertEquals(36, client.getClientId().length());
        // The header value is the token type and the access token joined by one space, so this
        // also checks that the server issues the Bearer type.
        assertEquals("Bearer " + firstToken, client.getAuthToken().generateAuthorizationHeaderValue());

        // Refreshes the shared client, so every later test runs with the new token.
        api.updateAuthToken();
        assertNotEquals(firstToken, client.getAccessTokenString());
        // A real call after the refresh shows the new token is accepted; maxResults 1 yields
        // exactly one team folder.
        assertEquals(1, admin().getTeamFoldersReport().getReport(1, null).getResponseType().getTeamFolders().size());

        // The bad-password exception carries the HTTP response, and its status text must include
        // 401.
        ReportingAPISDKException refused = assertThrows(ReportingAPISDKException.class, () -> signIn(HOST, "wrong"));
        assertTrue(refused.getResponse().getStatus().contains("401"), refused.getMessage());
    }

    // Admin reports

    @Test
    void profileOverridesReportInProfileScope() throws Exception {
        // With one user per page, Engineering's overrides hold alice, then bob.
        UserReportPage<AdminProfileOverridesReportUserEntry> page =
                admin().getProfileOverridesReport().getProfileScopeReport("Engineering", 1, null).getResponseType();
        assertEquals(List.of("alice"), names(page));
        assertEquals(List.of("WINDOWS", "IOS"), page.getUsers().get(0).getAllowedClientTypes());
        // Asking for 5 still returns only bob, and the null token afterwards marks the end of the
        // report.
        page = admin().getProfileOverridesReport().getReportWithPageToken(page.getPageToken(), 5, null).getResponseType();
        assertEquals(List.of("bob"), names(page));
        assertEquals(53687091200L, page.getUsers().get(0).getQuota());
        assertNull(page.getPageToken());
    }

    @Test
    void userAuthProviderAccessReportInSystemScope() throws Exception {
        // Two per page: alice and bob first, and bob's external state is DELETED.
        UserReportPage<AdminUserAuthProviderAccessReportUserEntry> page =
                admin().getUserAuthProviderAccessReport().getSystemScopeReport(2, null).getResponseType();
        assertEquals(List.of("alice", "bob"), names(page));
        assertEquals("DELETED", page.getUsers().get(1).getExternalState());
        // The next page, also sized 2, holds only dave, so no other user remains in this report.
        page = admin().getUserAuthProviderAccessReport().getReportWithPageToken(page.getPageToken(), 2, null).getResponseType();
        assertEquals(List.of("dave"), names(page));
    }

    @Test
    void userAwAccessReportInProfileScope() throws Exception {
        UserReportPage<AdminUserAwAccessReportUserEntry> page =
                admin().getUserAwAccessReport().getProfileScopeReport("Engineering", 2, null).getResponseType();
        assertEquals(List.of("alice", "bob"), names(page));
        assertTrue(page.getUsers().get(1).isDisabled());
        // A null maxResults leaves the field unset in the request, and the next page still returns
        // carol with the no-data-access flag.
        page = admin().getUserAwAccessReport().getReportWithPageToken(page.getPageToken(), null, null).getResponseType();
        assertEquals(List.of("carol"), names(page));
        assertTrue(page.getUsers().get(0).isNoDataAccess());
    }

    @Test
    void orphanedUserReportListsUsersInNoProfile() throws Exception {
        // One per page gives erin, then frank, the two users outside any profile in the data.
        UserReportPage<UserEntry> page = admin().getOrphanedUserReport().getReport(1, null).getResponseType();
        assertEquals(List.of("erin"), names(page));
        page = admin().getOrphanedUserReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("frank"), names(page));
    }

    @Test
    void userLastAccessReportKeepsUsersIdleLongerThanTheInactivityTime() throws Exception {
        // idle since before 2025-03-01: bob and carol; alice and dave came later
        int inactivitySeconds = (int) ((System.currentTimeMillis() - 1740787200000L) / 1000);
        // inactivitySeconds is the time elapsed since the cutoff, so a user qualifies only when
        // idle since before it, whatever day the test runs. The int cast stays exact while the gap
        // is under 2^31 seconds, about 68 years.
        UserReportPage<AdminUserLastAccessReportUserEntry> page = admin().getUserLastAccessReport()
                .getSystemScopeReport(1, inactivitySeconds, null).getResponseType();
        assertEquals(List.of("bob"), names(page));
        // Bob's last access, 1735689600000, is earlier than the cutoff 1740787200000, which is why
        // he is listed.
        assertEquals(1735689600000L, page.getUsers().get(0).getLastAccessTime());
        page = admin().getUserLastAccessReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("carol"), names(page));
        // Carol is the last idle user, so no token follows her page.
        assertNull(page.getPageToken());
    }

    @Test
    void userStorageReportFiltersByQuotaPercentAndIncludesVersionsOnRequest() throws Exception {
        // The same report object serves the profile query, its continuation and the system query.
        UserStorageReport report = admin().getUserStorageReport();
        // After the profile come one entry per page, the versions flag set to true, and 60 as the
        // threshold. With the flag true, the all-versions figure is filled in.
        UserReportPage<AdminUserStorageReportUserEntry> page =
                report.getProfileScopeReport("Engineering", 1, true, 60, null).getResponseType();
        assertEquals(List.of("alice"), names(page));
        assertEquals(120000000000L, page.getUsers().get(0).getUsedStorageAllVersions());
        // The token continues the same filtered query, so carol passes the same threshold as
        // alice.
        page = report.getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("carol"), names(page));

        // System scope with room for 10, the flag false and 50 as the threshold lets three users
        // pass.
        page = report.getSystemScopeReport(10, false, 50, null).getResponseType();
        assertEquals(List.of("alice", "carol", "dave"), names(page));
        // With the flag false the all-versions figure comes back null, while the latest-version
        // usage is still present.
        assertNull(page.getUsers().get(0).getUsedStorageAllVersions());
        assertEquals(102005473280L, page.getUsers().get(0).getUsedStorage());
    }

    @Test
    void systemStorageReportSumsTheUsersStorage() throws Exception {
        // This report takes only requestInfo and returns one object with two space totals rather
        // than a paged user list.
        AdminSystemStorageReportPage page = admin().getSystemStorageReport().getReport(null).getResponseType();
        assertEquals(165000000000L, page.getAllObjectsSpace());
        assertEquals(140874927309L, page.getLatestVersionsSpace());
    }

    @Test
    void highQuotaUsageReportListsUsersNearTheirQuota() throws Exception {
        // One per page: alice first, then carol on the next page with 92 percent used.
        UserReportPage<AdminUserStorageReportUserEntry> page =
                admin().getHighQuotaUsageReport().getSystemScopeReport(1, null).getResponseType();
        assertEquals(List.of("alice"), names(page));
        page = admin().getHighQuotaUsageReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("carol"), names(page));
        assertEquals((short) 92, page.getUsers().get(0).getPercentUsed());
        // The Sales profile has no user near quota, so the user list is empty; null maxResults and
        // requestInfo are both accepted.
        assertEquals(List.of(), names(admin().getHighQuotaUsageReport().getProfileScopeReport("Sales", null, null).getResponseType()));
    }

    @Test
    void userDevicesReportInSystemScope() throws Exception {
        // The first entry's device names come back in the data's order.
        UserReportPage<AdminUserDevicesReportUserEntry> page =
                admin().getUserDevicesReport().getSystemScopeReport(1, null).getResponseType();
        assertEquals(List.of("alice-laptop", "alice-phone"), page.getUsers().get(0).getDevices());
        // Room for 5, but only bob and dave remain after alice.
        page = admin().getUserDevicesReport().getReportWithPageToken(page.getPageToken(), 5, null).getResponseType();
        assertEquals(List.of("bob", "dave"), names(page));
    }

    @Test
    void teamFoldersReportPages() throws Exception {
        // Pages carry team folders instead of users; with two per page, the second is Finance.
        TeamFoldersReportPage<TeamFoldersReportEntry> page = admin().getTeamFoldersReport().getReport(2, null).getResponseType();
        assertEquals("Finance", page.getTeamFolders().get(1).getTeamFolder().getLabel());
        // The next page of two holds the last single folder, whose quota is then checked.
        page = admin().getTeamFoldersReport().getReportWithPageToken(page.getPageToken(), 2, null).getResponseType();
        assertEquals(1, page.getTeamFolders().size());
        assertEquals(21474836480L, page.getTeamFolders().get(0).getTeamFolder().getQuota());
    }

    // Audit reports, in the window START..END

    @Test
    void accountActivityReportOnUser() throws Exception {
        // Only alice's events inside the window appear, in order.
        UserReportPage<AuditAccountActivityReportUserEntry> page =
                audit().getAccountActivityReport().getReportOnUser("alice", START, END, null, null).getResponseType();
        assertEquals(List.of("LOGIN", "PASSWORD_CHANGE"),
                page.getUsers().get(0).getEvents().stream().map(event -> event.getEventType()).collect(Collectors.toList()));
    }

    @Test
    void fileReadsMadeByUsersReportOnProfile() throws Exception {
        // On a profile report, maxResults counts users, not events, so one per page still returns
        // both of alice's reads.
        UserReportPage<AuditFileEventsReportUserEntry> page =
                audit().getFileReadsMadeByUsersReport().getReportOnProfile("Engineering", START, END, 1, null).getResponseType();
        assertEquals(List.of("alice READ /Design/logo.svg", "alice READ /Design/brief.docx"), fileEvents(page));
        // The token moves on to the next user in the profile, bob.
        page = audit().getFileReadsMadeByUsersReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("bob READ /Releases/notes.md"), fileEvents(page));
    }

    @Test
    void fileModificationsMadeByUsersReportOnUser() throws Exception {
        // A null maxResults returns all of alice's modifications in the window: an upload, then a
        // rename of the same path.
        UserReportPage<AuditFileEventsReportUserEntry> page =
                audit().getFileModificationsMadeByUsersReport().getReportOnUser("alice", START, END, null, null).getResponseType();
        assertEquals(List.of("alice UPLOAD /Design/logo.svg", "alice RENAME /Design/logo.svg"), fileEvents(page));
    }

    @Test
    void linkReadsMadeByUsersReportOnUser() throws Exception {
        // Each link read is its own event, so two reads of one path appear twice rather than being
        // merged.
        UserReportPage<AuditFileEventsReportUserEntry> page =
                audit().getLinkReadsMadeByUsersReport().getReportOnUser("alice", START, END, null, null).getResponseType();
        assertEquals(List.of("alice LINK_READ /Design/logo.svg", "alice LINK_READ /Design/logo.svg"), fileEvents(page));
    }

    @Test
    void modificationsOnFilesOwnedByUsersReportOnProfile() throws Exception {
        // Only dave's upload in the Sales profile falls inside the window.
        UserReportPage<AuditFileEventsReportUserEntry> page = audit().getModificationsOnFilesOwnedByUsersReport()
                .getReportOnProfile("Sales", START, END, null, null).getResponseType();
        assertEquals(List.of("dave UPLOAD /Home/deals.xlsx"), fileEvents(page));
    }

    @Test
    void readsOnFilesOwnedByUsersReportOnProfile() throws Exception {
        // Again one user per page: alice's entry, then carol's after the token.
        UserReportPage<AuditFileEventsReportUserEntry> page = audit().getReadsOnFilesOwnedByUsersReport()
                .getReportOnProfile("Engineering", START, END, 1, null).getResponseType();
        assertEquals(List.of("alice READ /Home/plan.txt"), fileEvents(page));
        page = audit().getReadsOnFilesOwnedByUsersReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of("carol READ /Home/todo.txt"), fileEvents(page));
    }

    @Test
    void linkReadsOnFilesOwnedByUsersReportOnUser() throws Exception {
        // A single link read on one of alice's files falls inside the window.
        UserReportPage<AuditFileEventsReportUserEntry> page = audit().getLinkReadsOnFilesOwnedByUsersReport()
                .getReportOnUser("alice", START, END, null, null).getResponseType();
        assertEquals(List.of("alice LINK_READ /Home/slides.pdf"), fileEvents(page));
    }

    @Test
    void modificationsOnSpecificFileReportPagesItsEvents() throws Exception {
        // On a path report maxResults counts events, so 1 gives the upload at START alone, plus a
        // token for the rest.
        AuditPathReportPage page = audit().getModificationsOnSpecificFileReport()
                .getReport("alice", START, END, "/Design/logo.svg", 1, null).getResponseType();
        assertEquals(List.of(START + " UPLOAD"), pathEvents(page));
        // Round-trips the page through JSON to check that both the events and the page token
        // survive.
        AuditPathReportPage parsed = AuditPathReportPage.fromJson(page.toJson());
        assertEquals(pathEvents(page), pathEvents(parsed));
        assertEquals(page.getPageToken(), parsed.getPageToken());
        // The token carries the query, so the next page holds the rename at END and no further
        // token.
        page = audit().getModificationsOnSpecificFileReport().getReportWithPageToken(page.getPageToken(), 1, null).getResponseType();
        assertEquals(List.of(END + " RENAME"), pathEvents(page));
        assertNull(page.getPageToken());
    }

    @Test
    void readsOnSpecificFileReport() throws Exception {
        // With no maxResults, the read of the path inside the window comes back.
        AuditPathReportPage page = audit().getReadsOnSpecificFileReport()
                .getReport("alice", START, END, "/Design/logo.svg", null, null).getResponseType();
        assertEquals(List.of(START + " READ"), pathEvents(page));
    }

    @Test
    void linkReadsOnSpecificFileReport() throws Exception {
        // Bounded at END, the query finds no link read of this path.
        AuditPathReportPage page = audit().getLinkReadsOnSpecificFileReport()
                .getReport("alice", START, END, "/Design/brief.docx", null, null).getResponseType();
        assertEquals(List.of(), pathEvents(page));
        // With null as endTime, a link read at 1767484800000 appears, exactly 86,400,000 ms after
        // END, so a null end leaves the range open.
        page = audit().getLinkReadsOnSpecificFileReport().getReport("alice", START, null, "/Design/brief.docx", null, null).getResponseType();
        assertEquals(List.of("1767484800000 LINK_READ"), pathEvents(page));
    }

    @Test
    void linkActivityReportOnProfile() throws Exception {
        UserReportPage<AuditLinkActivityReportUserEntry> page =
                audit().getLinkActivityReport().getReportOnProfile("Engineering", START, END, null, null).getResponseType();
        assertEquals(List.of("alice", "carol"), names(page));
        assertEquals(1, page.getUsers().get(0).getEvents().size());
        assertEquals("/Home/todo.txt", page.getUsers().get(1).getEvents().get(0).getPath());
    }

    @Test
    void shareActivityReportOnUser() throws Exception {
        // Bob's first share event is an ACCEPT, and it names the shared folder label.
        UserReportPage<AuditShareActivityReportUserEntry> page =
                audit().getShareActivityReport().getReportOnUser("bob", START, END, null, null).getResponseType();
        assertEquals("ACCEPT", page.getUsers().get(0).getEvents().get(0).getEventType());
        assertEquals("Design", page.getUsers().get(0).getEvents().get(0).getSharedFolderLabel());
    }

    // Error paths

    @Test
    void errorBodyRaisesOrIsReportedOnTheResponse() throws Exception {
        // By default the client raises. An unknown profile makes the server answer 400, and the
        // server's message is on the exception's cause.
        ReportingAPISDKException raised = assertThrows(ReportingAPISDKException.class,
                () -> admin().getUserDevicesReport().getProfileScopeReport("Nobody", null, null));
        assertTrue(raised.getResponse().getStatus().contains("400"), raised.getMessage());
        assertTrue(raised.getCause().getMessage().contains("unknown profile"), raised.getCause().getMessage());

        // Errors are now reported on the ResponseObj instead of raised. Because the client is
        // shared, the finally block restores raising for the other tests whatever happens here.
        api.getClient().setRaiseOnError(false);
        try {
            ResponseObj<UserReportPage<AdminUserDevicesReportUserEntry>> response =
                    admin().getUserDevicesReport().getProfileScopeReport("Nobody", null, null);
            // The server's message moves to errMessage, and no parsed body is returned.
            assertTrue(response.getErrMessage().contains("unknown profile"), response.getErrMessage());
            assertNull(response.getResponseType());
        } finally {
            api.getClient().setRaiseOnError(true);
        }
    }

    /**
     * A fresh sign-in, so the shared api is untouched; the ConnectException sits two causes below
     * the SDK exception.
     */
    @Test
    void noServerListeningRaises() {
        // the stand-in listens on 127.0.0.1 only: nothing answers at 127.0.0.2:8000
        ReportingAPISDKException raised = assertThrows(ReportingAPISDKException.class, () -> signIn("http://127.0.0.2", PASSWORD));
        assertInstanceOf(ConnectException.class, raised.getCause().getCause());
    }
}
