/*
 * Holds one team-folder item as a TeamFolder field on top of Entry, filled from JSON through Gson
 * and printed as a label line followed by the folder's own text.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class TeamFoldersReportEntry extends Entry {

    // fields
    private TeamFolder teamFolder;

    // getters/setters
    public TeamFolder getTeamFolder() { return teamFolder; }
    public void setTeamFolder(TeamFolder teamFolder) { this.teamFolder = teamFolder; }

    public static TeamFoldersReportEntry fromJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, TeamFoldersReportEntry.class);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An unset teamFolder prints as the word null rather than failing.
        stringBuilder.append("teamFolder: ").append("\n").append(teamFolder);
        return stringBuilder.toString();
    }
}
