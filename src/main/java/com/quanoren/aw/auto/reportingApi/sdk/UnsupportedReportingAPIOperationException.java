/*
 * Signals an operation that a given Reporting API version does not offer, and keeps that version
 * for callers through getVersion. Both constructors add the enum constant's name to the message,
 * such as " Version: V210".
 */
package com.quanoren.aw.auto.reportingApi.sdk;

public class UnsupportedReportingAPIOperationException extends ReportingAPISDKException{

    private ReportingAPIVersion version;
    private static final long serialVersionUID = -4750278667755946621L;

    public UnsupportedReportingAPIOperationException(ReportingAPIVersion version) {
        super("Operation not supported in current version of Reporting API. Version: " + version);
        this.version = version;
    }

    public UnsupportedReportingAPIOperationException(String msg, ReportingAPIVersion version) {
        super(msg + " Version: " + version);
        this.version = version;
    }

    public ReportingAPIVersion getVersion() {
        return version;
    }
}
