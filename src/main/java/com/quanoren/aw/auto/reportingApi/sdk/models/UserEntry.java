/*
 * Wraps one User on top of Entry, built from JSON by Gson and printed as a label line followed by
 * the user's text.
 */
package com.quanoren.aw.auto.reportingApi.sdk.models;

import com.google.gson.Gson;

public class UserEntry extends Entry {

    // fields
    private User user;

    // getters/setters
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }

    public static UserEntry fromJson(String jsonStr) {
        // Each call builds a new default Gson, so no custom adapters or naming policies apply to
        // the mapping.
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, UserEntry.class);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("user: ").append("\n").append(user);
        return stringBuilder.toString();
    }
}
