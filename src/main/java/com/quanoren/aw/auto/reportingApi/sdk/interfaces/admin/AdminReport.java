/*
 * Holds the path prefix that the admin report interfaces inherit.
 */
package com.quanoren.aw.auto.reportingApi.sdk.interfaces.admin;

public interface AdminReport
{
	public final static String ADMIN_BASE_URI = "/mapi/report/admin";
}
