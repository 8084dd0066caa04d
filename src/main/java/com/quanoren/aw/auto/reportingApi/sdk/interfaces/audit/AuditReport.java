/*
 * Holds the base request path that each extending audit report interface inherits.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.audit;

public interface AuditReport {

    public static final String AUDIT_BASE_URI = "/mapi/report/audit/user/activity";
    
}
