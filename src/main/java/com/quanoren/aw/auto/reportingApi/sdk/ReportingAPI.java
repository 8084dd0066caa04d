/*
 * Top-level entry point that builds one authenticated ReportingAPIClient and the audit and admin
 * report holders that share it.
 */
package com.quanoren.aw.auto.reportingApi.sdk;

public class ReportingAPI {
    
    private ReportingAPIClient client;
    private ReportingAPIVersion version;
    
    private AuditReports auditReports;
    private AdminReports adminReports;
    
    public ReportingAPI(
            String hostName,
            ReportingAPIVersion apiVersion,
            String username,
            String password,
            String uniqueId,
            String clientVersion,
            String clientNickname) throws ReportingAPISDKException {
        
        // The client constructor fetches an auth token right away, so a failed login or an
        // unsupported version fails here, before any report holder is built.
        client = new ReportingAPIClient(
                hostName,
                apiVersion, 
                username, 
                password,
                uniqueId,
                clientVersion,
                clientNickname);
        
        // Both holders receive this same client and so share one token; each create throws for
        // versions below V210, which makes this constructor throw too.
        version = apiVersion;
        
        // Set up auditReports
        auditReports = AuditReports.create(version, client);
        
        // Set up adminReports
        adminReports = AdminReports.create(version, client);
    }
    
    public ReportingAPIClient getClient() {
        return this.client;
    }
    
    public ReportingAPIVersion getVersion() {
        return this.version;
    }
    
    public AuditReports getAuditReports() {
        return this.auditReports;
    }
    
    public AdminReports getAdminReports() {
        return this.adminReports;
    }
    
    /**
     * Replaces the token inside the shared client rather than creating a new client, so the client
     * object held by both report holders stays the same.
     */
    public void updateAuthToken() throws ReportingAPISDKException {
        client.updateClientAuthToken();
    }

}
