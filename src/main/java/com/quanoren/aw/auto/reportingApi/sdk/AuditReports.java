/*
 * Bundles the twelve audit report objects for a Reporting API version behind a single holder, in
 * the same shape as the admin report holder. The static create method chooses a subclass by
 * version. That subclass's constructor builds every supported report around one shared
 * ReportingAPIClient. The getters either return the stored report or throw
 * UnsupportedReportingAPIOperationException when the field was left null.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.AccountActivityReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.FileModificationsMadeByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.FileReadsMadeByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.LinkActivityReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.LinkReadsMadeByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.LinkReadsOnFilesOwnedByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.LinkReadsOnSpecificFileReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.ModificationsOnFilesOwnedByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.ModificationsOnSpecificFileReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.ReadsOnFilesOwnedByUsersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.ReadsOnSpecificFileReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.audit.ShareActivityReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.AccountActivityReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.FileModificationsMadeByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.FileReadsMadeByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.LinkActivityReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.LinkReadsMadeByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.LinkReadsOnFilesOwnedByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.LinkReadsOnSpecificFileReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ModificationsOnFilesOwnedByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ModificationsOnSpecificFileReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ReadsOnFilesOwnedByUsersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ReadsOnSpecificFileReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit.ShareActivityReport;

/**
 * Abstract, so only version-specific subclasses, reached through create, can be instantiated.
 */
public abstract class AuditReports {

    /**
     * Set once by the constructor; the getters put it in their exceptions so the caller sees which
     * version lacked a report.
     */
    protected ReportingAPIVersion version;

    // Global Reports
    protected FileModificationsMadeByUsersReport fileModificationsMadeByUsersReport;
    /**
     * Like the field above, these global report references are null until a subclass assigns them,
     * and null is the only signal the getters use for an unsupported report.
     */
    protected FileReadsMadeByUsersReport fileReadsMadeByUsersReport;
    protected LinkReadsMadeByUsersReport linkReadsMadeByUsersReport;
    protected ModificationsOnFilesOwnedByUsersReport modificationsOnFilesOwnedByUsersReport;
    protected ReadsOnFilesOwnedByUsersReport readsOnFilesOwnedByUsersReport;
    protected LinkReadsOnFilesOwnedByUsersReport linkReadsOnFilesOwnedByUsersReport;

    /**
     * Remaining report fields sit outside the Global Reports group but follow the same rule that
     * null means unsupported.
     */
    protected ModificationsOnSpecificFileReport modificationsOnSpecificFileReport;
    protected ReadsOnSpecificFileReport readsOnSpecificFileReport;
    protected LinkReadsOnSpecificFileReport linkReadsOnSpecificFileReport;
    protected LinkActivityReport linkActivityReport;
    protected ShareActivityReport shareActivityReport;
    protected AccountActivityReport accountActivityReport;

    /**
     * Subclasses call this first with their own fixed version and then fill in the report fields.
     */
    public AuditReports(ReportingAPIVersion version) {
        this.version = version;
    }

    /**
     * Entry point used by ReportingAPI; the same client is handed to every report the chosen
     * subclass builds, and any ReportingAPISDKException from that building passes straight
     * through.
     */
    public static AuditReports create(ReportingAPIVersion version, ReportingAPIClient client)
            throws ReportingAPISDKException {
        // The check is open-ended: V210 and every version comparing above it get the V210 set,
        // since it is the only subclass defined here.
        if (version.isGreaterThanOrEqualTo(ReportingAPIVersion.V210)) {
            return new V210(client);
        } else {
            String message = "Attempted to create AuditReports with unsupported Reporting API version.";
            // Below V210 there is no audit report set, so creation fails outright instead of
            // returning an object whose getters would all throw.
            throw new UnsupportedReportingAPIOperationException(message, version);
        }
    }

    /**
     * For a V210 instance this is always V210, even if create received a later version.
     */
    public ReportingAPIVersion getVersion() {
        return version;
    }

    /**
     * Null means the version's subclass did not supply this report, so the getter throws with this
     * object's version; otherwise the same stored instance is returned on every call.
     */
    public FileModificationsMadeByUsersReport getFileModificationsMadeByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (fileModificationsMadeByUsersReport == null) {
            String message = "Attempted to access FileModificationsMadeByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.fileModificationsMadeByUsersReport;
        }
    }

    public FileReadsMadeByUsersReport getFileReadsMadeByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (fileReadsMadeByUsersReport == null) {
            String message = "Attempted to access FileReadsMadeByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.fileReadsMadeByUsersReport;
        }
    }

    /**
     * Same contract as the two getters above: throw on null, otherwise return the shared instance.
     */
    public LinkReadsMadeByUsersReport getLinkReadsMadeByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (linkReadsMadeByUsersReport == null) {
            String message = "Attempted to access LinkReadsMadeByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.linkReadsMadeByUsersReport;
        }
    }

    public ModificationsOnFilesOwnedByUsersReport getModificationsOnFilesOwnedByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (modificationsOnFilesOwnedByUsersReport == null) {
            String message = "Attempted to access ModificationsOnFilesOwnedByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.modificationsOnFilesOwnedByUsersReport;
        }
    }

    public ReadsOnFilesOwnedByUsersReport getReadsOnFilesOwnedByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (readsOnFilesOwnedByUsersReport == null) {
            String message = "Attempted to access ReadsOnFilesOwnedByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.readsOnFilesOwnedByUsersReport;
        }
    }

    public LinkReadsOnFilesOwnedByUsersReport getLinkReadsOnFilesOwnedByUsersReport()
            throws UnsupportedReportingAPIOperationException {
        if (linkReadsOnFilesOwnedByUsersReport == null) {
            String message = "Attempted to access LinkReadsOnFilesOwnedByUsersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.linkReadsOnFilesOwnedByUsersReport;
        }
    }

    /**
     * The getters for the fields outside the global group use exactly the same null check as the
     * global ones.
     */
    public ModificationsOnSpecificFileReport getModificationsOnSpecificFileReport()
            throws UnsupportedReportingAPIOperationException {
        if (modificationsOnSpecificFileReport == null) {
            String message = "Attempted to access ModificationsOnSpecificFileReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.modificationsOnSpecificFileReport;
        }
    }

    public ReadsOnSpecificFileReport getReadsOnSpecificFileReport()
            throws UnsupportedReportingAPIOperationException {
        if (readsOnSpecificFileReport == null) {
            String message = "Attempted to access ReadsOnSpecificFileReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.readsOnSpecificFileReport;
        }
    }

    public LinkReadsOnSpecificFileReport getLinkReadsOnSpecificFileReport()
            throws UnsupportedReportingAPIOperationException {
        if (linkReadsOnSpecificFileReport == null) {
            String message = "Attempted to access LinkReadsOnSpecificFileReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.linkReadsOnSpecificFileReport;
        }
    }

    /**
     * Activity report getters follow the same contract; only the field and the message text
     * differ.
     */
    public LinkActivityReport getLinkActivityReport()
            throws UnsupportedReportingAPIOperationException {
        if (linkActivityReport == null) {
            String message = "Attempted to access LinkActivityReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.linkActivityReport;
        }
    }

    public ShareActivityReport getShareActivityReport()
            throws UnsupportedReportingAPIOperationException {
        if (shareActivityReport == null) {
            String message = "Attempted to access ShareActivityReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.shareActivityReport;
        }
    }

    /**
     * Last of the twelve getters; none of them throws on a V210 instance, because its constructor
     * assigns all twelve fields.
     */
    public AccountActivityReport getAccountActivityReport()
            throws UnsupportedReportingAPIOperationException {
        if (accountActivityReport == null) {
            String message = "Attempted to access AccountActivityReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return this.accountActivityReport;
        }
    }

    /**
     * Audit report set for V210 and every later version routed here by create, supplying all
     * twelve reports.
     */
    public static class V210 extends AuditReports {

        public V210(ReportingAPIClient client) throws ReportingAPISDKException {
            // The super call must come first in Java, and it fixes the recorded version at V210
            // whatever version create was given.
            super(ReportingAPIVersion.V210);

            // All twelve reports are built around one client, so they share its host, headers and
            // current token; the first report constructor that throws aborts the whole set, and
            // create propagates the exception.
            this.fileModificationsMadeByUsersReport = new FileModificationsMadeByUsersReportV210(client);
            this.fileReadsMadeByUsersReport = new FileReadsMadeByUsersReportV210(client);
            this.linkReadsMadeByUsersReport = new LinkReadsMadeByUsersReportV210(client);
            this.modificationsOnFilesOwnedByUsersReport = new ModificationsOnFilesOwnedByUsersReportV210(client);
            this.readsOnFilesOwnedByUsersReport = new ReadsOnFilesOwnedByUsersReportV210(client);
            this.linkReadsOnFilesOwnedByUsersReport = new LinkReadsOnFilesOwnedByUsersReportV210(client);
            this.modificationsOnSpecificFileReport = new ModificationsOnSpecificFileReportV210(client);
            this.readsOnSpecificFileReport = new ReadsOnSpecificFileReportV210(client);
            this.linkReadsOnSpecificFileReport = new LinkReadsOnSpecificFileReportV210(client);
            this.linkActivityReport = new LinkActivityReportV210(client);
            this.shareActivityReport = new ShareActivityReportV210(client);
            // Assigned last; if any earlier constructor fails, this field is never set, but the
            // half-built object is never returned to a caller either.
            this.accountActivityReport = new AccountActivityReportV210(client);
        }
    }
}
