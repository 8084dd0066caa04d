/*
 * Pairs a list of team-folder entries with a token string; the type bound admits
 * TeamFoldersReportEntry or any subclass, and toString prints each entry on its own line before
 * the token.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import java.util.List;

public class TeamFoldersReportPage<T extends TeamFoldersReportEntry> {

    // fields
    private List<T> teamFolders;
    private String pageToken;

    // getters/setters
    public List<T> getTeamFolders() { return teamFolders; }
    public void setTeamFolders(List<T> teamFolders) { this.teamFolders = teamFolders; }
    public String getPageToken() { return pageToken; }
    public void setPageToken(String pageToken) { this.pageToken = pageToken; }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("users: ");
        // teamFolders must be set before printing: a null list throws NullPointerException here,
        // while an empty one prints only the label and token.
        for (T teamFolder : teamFolders)
            stringBuilder.append("\n").append(teamFolder);
        stringBuilder.append("\npageToken: ").append(pageToken);
        return stringBuilder.toString();
    }
}
