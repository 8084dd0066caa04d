/*
 * Groups the ten admin report objects behind one version-aware entry point. Callers go through the
 * static create method, which picks a concrete subclass from the requested Reporting API version.
 * That subclass's constructor fills the protected report fields, each one built around the shared
 * ReportingAPIClient. Each getter then returns its field, or throws
 * UnsupportedReportingAPIOperationException when the chosen subclass left it null, so an
 * unsupported report fails when it is accessed rather than with a NullPointerException later.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.HighQuotaUsageReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.OrphanedUserReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.ProfileOverridesReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.SystemStorageReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.TeamFoldersReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.UserAuthProviderAccessReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.UserAwAccessReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.UserDevicesReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.UserLastAccessReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.implementations.v210.admin.UserStorageReportV210;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.HighQuotaUsageReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.OrphanedUserReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.ProfileOverridesReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.SystemStorageReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.TeamFoldersReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserAuthProviderAccessReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserAwAccessReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserDevicesReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserLastAccessReport;
import com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin.UserStorageReport;

/**
 * Abstract, so only version-specific subclasses reached through create can be instantiated.
 */
public abstract class AdminReports {
    
    /**
     * Version this set of reports was built for; it is set once by the constructor and is carried
     * in every unsupported-operation exception thrown by the getters.
     */
    protected ReportingAPIVersion version;
    
    /**
     * Report fields stay null unless a subclass constructor assigns them, and a null field is the
     * only way the getters below decide that a report is unsupported for this version.
     */
    protected ProfileOverridesReport profileOverridesReport;
    protected UserAuthProviderAccessReport userAuthProviderAccessReport;
    protected UserAwAccessReport userAwAccessReport;
    protected OrphanedUserReport orphanedUserReport;
    protected UserLastAccessReport userLastAccessReport;
    protected UserStorageReport userStorageReport;
    protected SystemStorageReport systemStorageReport;
    protected HighQuotaUsageReport highQuotaUsageReport;
    protected UserDevicesReport userDevicesReport;
    protected TeamFoldersReport teamFoldersReport;
    
    /**
     * Only records the version; subclasses call it first and then assign the report fields they
     * support.
     */
    public AdminReports(ReportingAPIVersion version) {
        this.version = version;
    }
    
    /**
     * Factory used by ReportingAPI; the client passed in is shared by every report the chosen
     * subclass builds, and any ReportingAPISDKException from building those reports propagates out
     * of here.
     */
    public static AdminReports create(ReportingAPIVersion version, ReportingAPIClient client) throws ReportingAPISDKException {
        // Any version that compares at or above V210 gets the V210 set, so a later version with no
        // subclass of its own receives the V210 reports.
        if (version.isGreaterThanOrEqualTo(ReportingAPIVersion.V210)) {
            return new V210(client);
        } else {
            String message = "Attempted to create AdminReports with unsupported Reporting API version.";
            // Versions below V210 get no AdminReports object at all; the exception carries the
            // requested version for the caller.
            throw new UnsupportedReportingAPIOperationException(message, version);
        }
    }
    
    /**
     * Returns the version the subclass passed to super, which for V210 is always V210 even when
     * create was given a later version.
     */
    public ReportingAPIVersion getVersion() {
        return version;
    }
    
    /**
     * Each getter follows the same pattern: a null field means the version did not supply that
     * report and is reported with this object's version; otherwise the one stored instance is
     * returned, not a new one per call.
     */
    public ProfileOverridesReport getProfileOverridesReport() throws UnsupportedReportingAPIOperationException {
        if (profileOverridesReport == null) {
            String message = "Attempted to access ProfileOverridesReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return profileOverridesReport;
        }
    }
    
    /**
     * Same null check as getProfileOverridesReport; on a V210 instance this field is always set,
     * so it does not throw.
     */
    public UserAuthProviderAccessReport getUserAuthProviderAccessReport() throws UnsupportedReportingAPIOperationException {
        if (userAuthProviderAccessReport == null) {
            String message = "Attempted to access UserAuthProviderAccessReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return userAuthProviderAccessReport;
        }
    }
    
    public UserAwAccessReport getUserAwAccessReport() throws UnsupportedReportingAPIOperationException {
        if (userAwAccessReport == null) {
            String message = "Attempted to access UserAwAccessReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return userAwAccessReport;
        }
    }
    
    public OrphanedUserReport getOrphanedUserReport() throws UnsupportedReportingAPIOperationException {
        if (orphanedUserReport == null) {
            String message = "Attempted to access OrphanedUserReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return orphanedUserReport;
        }
    }
    
    public UserLastAccessReport getUserLastAccessReport() throws UnsupportedReportingAPIOperationException {
        if (userLastAccessReport == null) {
            String message = "Attempted to access UserLastAccessReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return userLastAccessReport;
        }
    }
    
    public UserStorageReport getUserStorageReport() throws UnsupportedReportingAPIOperationException {
        if (userStorageReport == null) {
            String message = "Attempted to access UserStorageReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return userStorageReport;
        }
    }
    
    public SystemStorageReport getSystemStorageReport() throws UnsupportedReportingAPIOperationException {
        if (systemStorageReport == null) {
            String message = "Attempted to access SystemStorageReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return systemStorageReport;
        }
    }
    
    public HighQuotaUsageReport getHighQuotaUsageReport() throws UnsupportedReportingAPIOperationException {
        if (highQuotaUsageReport == null) {
            String message = "Attempted to access HighQuotaUsageReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return highQuotaUsageReport;
        }
    }
    
    public UserDevicesReport getUserDevicesReport() throws UnsupportedReportingAPIOperationException {
        if (userDevicesReport == null) {
            String message = "Attempted to access UserDevicesReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return userDevicesReport;
        }
    }
    
    /**
     * Last of the ten getters; on a V210 instance none of them throws, because the V210
     * constructor assigns all ten fields.
     */
    public TeamFoldersReport getTeamFoldersReport() throws UnsupportedReportingAPIOperationException {
        if (teamFoldersReport == null) {
            String message = "Attempted to access TeamFoldersReport with unsupported Reporting API version.";
            throw new UnsupportedReportingAPIOperationException(message, version);
        } else {
            return teamFoldersReport;
        }
    }
    
    /**
     * Report set for API version V210 and every later version routed here by create; it supplies
     * every admin report declared above.
     */
    public static class V210 extends AdminReports {
        
        public V210(ReportingAPIClient client) throws ReportingAPISDKException {
            // Java requires the super call first; the recorded version is the constant V210, not
            // the version given to create.
            super(ReportingAPIVersion.V210);
            
            // Every report is built around the same client, so they share its host, headers and
            // auth token; if any constructor throws ReportingAPISDKException, construction stops
            // there and create returns nothing.
            this.profileOverridesReport = new ProfileOverridesReportV210(client);
            this.userAuthProviderAccessReport = new UserAuthProviderAccessReportV210(client);
            this.userAwAccessReport = new UserAwAccessReportV210(client);
            this.orphanedUserReport = new OrphanedUserReportV210(client);
            this.userLastAccessReport = new UserLastAccessReportV210(client);
            this.userStorageReport = new UserStorageReportV210(client);
            this.systemStorageReport = new SystemStorageReportV210(client);
            this.highQuotaUsageReport = new HighQuotaUsageReportV210(client);
            this.userDevicesReport = new UserDevicesReportV210(client);
            this.teamFoldersReport = new TeamFoldersReportV210(client);
        }
    }
}
