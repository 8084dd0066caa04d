/*
 * Models Reporting API versions as major, minor and maintenance numbers, gives each a dotted text
 * form and a part-by-part comparison, and makes each constant list the versions it supports.
 * LATEST is computed once, when the class is initialized, by scanning every constant; this works
 * because enum constants are built before that static field.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

import java.util.Arrays;
import java.util.List;

public enum ReportingAPIVersion {
    /**
     * V210 supports only itself, so its list has one element. Arrays.asList returns a fixed-size
     * list, so add or remove calls on it throw.
     */
    V210 (2, 1, 0) {
        @Override
        public List<ReportingAPIVersion> getSupportedVersionsList() {
            return createVersionList(this);
        }        
    };

    // Highest version among all declared constants
    public static final ReportingAPIVersion LATEST = getLatest();

    /**
     * Replaces the candidate only when a version is strictly higher, so ties keep the earlier
     * constant. With V210 as the only constant, it returns V210.
     */
    private static ReportingAPIVersion getLatest() {
        ReportingAPIVersion latest = V210;
        for (ReportingAPIVersion version : ReportingAPIVersion.values()) {
            if (version.getMajorVersion() > latest.getMajorVersion()) {
                latest = version;
            } else if (version.getMajorVersion() == latest.getMajorVersion()) {
                if (version.getMinorVersion() > latest.getMinorVersion()) {
                    latest = version;
                } else if (version.getMinorVersion() == latest.getMinorVersion()) {
                    if (version.getMaintenanceVersion() > latest.getMaintenanceVersion()) {
                        latest = version;
                    }
                }
            }
        }
        return latest;
    }

    private static List<ReportingAPIVersion> createVersionList(ReportingAPIVersion... versions) {
        return Arrays.asList(versions);
    }

    protected int major;
    protected int minor;
    protected int maintenance;

    ReportingAPIVersion(int major, int minor, int maintenance) {
        this.major = major;
        this.minor = minor;
        this.maintenance = maintenance;
    }

    public int getMajorVersion() {
        return this.major;
    }

    public int getMinorVersion() {
        return this.minor;
    }

    public int getMaintenanceVersion() {
        return this.maintenance;
    }

    /**
     * Gives "2.1.0" for V210.
     */
    public String getRepresentation() {
        return String.format("%d.%d.%d", this.major, this.minor, this.maintenance);
    }

    /**
     * Checks major, then minor, then maintenance, and returns true for equal versions. Example:
     * 2.1.0 against 2.0.5 has equal majors and minor 1 > 0, so it returns true without comparing
     * maintenance.
     */
    public boolean isGreaterThanOrEqualTo(ReportingAPIVersion version) {
        if (this.major < version.getMajorVersion()) {
            return false;
        } else if (this.major == version.getMajorVersion()) {
            if (this.minor < version.getMinorVersion()) {
                return false;
            } else if (this.minor == version.getMinorVersion()) {
                if (this.maintenance < version.getMaintenanceVersion()) {
                    return false;
                }
            }
        }
        return true;
    }

    public abstract List<ReportingAPIVersion> getSupportedVersionsList();
}
