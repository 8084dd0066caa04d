/*
 * One page of a user report: the entries of type T plus the token for the next page, or null when
 * none follows.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import java.util.List;

public class UserReportPage<T extends UserEntry> {

    // fields
    private List<T> users;
    private String pageToken;

    // getters
    public List<T> getUsers() { return users; }
    public String getPageToken() { return pageToken; }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("users: ");
        // Each entry goes on its own line after "users: ", so an empty list prints only the label
        // and then the token line.
        for (T user : users)
            stringBuilder.append("\n").append(user);
        stringBuilder.append("\npageToken: ").append(pageToken);
        return stringBuilder.toString();
    }
}
