/*
 * STAND-IN, not the product: a small stand-in for the file-sync server's Reporting API (version 2.1.0),
 * which can't be had on this machine. It serves the OAuth login and the admin and audit report POSTs
 * on 127.0.0.1, plain HTTP, answering from a JSON data file (stubs/reporting-data.json) and the request.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs every request through handle and route. A login that matches an account's credentials adds
 * a random access token to an in-memory set; every other path needs that token as a Bearer header,
 * plus the version header, or it gets 401. Report entries are filtered from the data file, then
 * split into pages of maxResults items (1000 by default). The remaining items are held under a
 * random page token that a later request can use once, because it is removed when read. Tokens are
 * never removed, even though expires_in says 3600, and pages that are never fetched are never
 * dropped.
 */
public class ReportingAPIStandIn {

    private static final String ADMIN = "/mapi/report/admin/";
    private static final String AUDIT = "/mapi/report/audit/user/activity/";
    private static final int DEFAULT_MAX_RESULTS = 1000;

    private final JsonObject data;
    private final HttpServer server;
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    // "report path + space + page token" -> {listKey: the items still to send}
    private final Map<String, JsonObject> remainingPages = new ConcurrentHashMap<>();

    public ReportingAPIStandIn(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new ReportingAPIStandIn(Path.of(args[0]), 8000);
        System.out.println("Reporting API stand-in listening on http://127.0.0.1:8000 (hostName http://localhost)");
    }

    public void stop() {
        server.stop(0);
    }

    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            answer = route(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(), request);
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = new JsonObject();
            answer.addProperty("error", refusal.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject route(String path, Headers headers, JsonObject request) {
        if (path.equals("/login/oauth/")) {
            return login(request);
        }
        String authorization = String.valueOf(headers.getFirst("Authorization"));
        if (!authorization.startsWith("Bearer ") || !accessTokens.contains(authorization.substring(7))
                || headers.getFirst("X-HCPAW-MANAGEMENT-API-VERSION") == null) {
            throw new Refusal(401, "invalid_token");
        }
        if (request.has("pageToken")) {
            JsonObject rest = remainingPages.remove(path + " " + request.get("pageToken").getAsString());
            if (rest == null) {
                throw new Refusal(400, "unknown pageToken");
            }
            String listKey = rest.keySet().iterator().next();
            return page(path, listKey, rest.getAsJsonArray(listKey), request);
        }
        if (path.equals(ADMIN + "system/storage")) {
            return systemStorage();
        }
        if (path.startsWith(ADMIN)) {
            String report = path.substring(ADMIN.length());
            return page(path, report.equals("teamFolders") ? "teamFolders" : "users", admin(report, request), request);
        }
        if (path.startsWith(AUDIT)) {
            String report = path.substring(AUDIT.length());
            return page(path, report.startsWith("path/") ? "events" : "users", audit(report, request), request);
        }
        throw new Refusal(404, "no such report: " + path);
    }

    private JsonObject login(JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if ("urn:hds:oauth:negotiate-client".equals(text(request, "grant_type"))
                    && account.get("username").equals(request.get("username"))
                    && account.get("password").equals(request.get("password"))) {
                String accessToken = UUID.randomUUID().toString();
                accessTokens.add(accessToken);
                JsonObject token = new JsonObject();
                token.addProperty("access_token", accessToken);
                token.addProperty("token_type", "Bearer");
                token.addProperty("expires_in", 3600);
                token.add("userId", account.get("userId"));
                token.addProperty("clientId", UUID.randomUUID().toString());
                return token;
            }
        }
        throw new Refusal(401, "invalid_grant");
    }

    /** Answers at most maxResults of the items under listKey, with a pageToken for the rest. */
    private JsonObject page(String path, String listKey, JsonArray items, JsonObject request) {
        int maxResults = request.has("maxResults") ? request.get("maxResults").getAsInt() : DEFAULT_MAX_RESULTS;
        JsonArray sent = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement item : items) {
            (sent.size() < maxResults ? sent : rest).add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add(listKey, sent);
        if (rest.size() > 0) {
            String pageToken = UUID.randomUUID().toString();
            JsonObject remaining = new JsonObject();
            remaining.add(listKey, rest);
            remainingPages.put(path + " " + pageToken, remaining);
            answer.addProperty("pageToken", pageToken);
        }
        return answer;
    }

    private JsonObject systemStorage() {
        long allObjectsSpace = 0;
        long latestVersionsSpace = 0;
        for (JsonElement entry : data.getAsJsonObject("admin").getAsJsonArray("user/storage")) {
            allObjectsSpace += entry.getAsJsonObject().get("usedStorageAllVersions").getAsLong();
            latestVersionsSpace += entry.getAsJsonObject().get("usedStorage").getAsLong();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allObjectsSpace", allObjectsSpace);
        answer.addProperty("latestVersionsSpace", latestVersionsSpace);
        return answer;
    }

    private JsonArray admin(String report, JsonObject request) {
        if (report.equals("teamFolders")) {
            return data.getAsJsonArray("teamFolders");
        }
        Set<String> members = members(request);
        String source = report.equals("user/highQuotaUsage") ? "user/storage" : report;
        JsonArray entries = report.equals("user/orphaned") ? orphanedUsers() : list(data.getAsJsonObject("admin"), source);
        int minPercentUsed = report.equals("user/highQuotaUsage") ? 90
                : request.has("quotaPercent") ? request.get("quotaPercent").getAsInt() : 0;
        long now = System.currentTimeMillis();
        JsonArray answer = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            if (members != null && !members.contains(userName(entry))
                    || request.has("inactivityTimeSeconds")
                    && now - entry.get("lastAccessTime").getAsLong() <= 1000 * request.get("inactivityTimeSeconds").getAsLong()
                    || entry.has("percentUsed") && entry.get("percentUsed").getAsInt() < minPercentUsed) {
                continue;
            }
            if (!"true".equals(text(request, "includeVersions"))) {
                entry.remove("usedStorageAllVersions");
            }
            answer.add(entry);
        }
        return answer;
    }

    private JsonArray orphanedUsers() {
        Set<String> inProfiles = new HashSet<>();
        for (Map.Entry<String, JsonElement> profile : data.getAsJsonObject("profiles").entrySet()) {
            profile.getValue().getAsJsonArray().forEach(name -> inProfiles.add(name.getAsString()));
        }
        JsonArray answer = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("users")) {
            if (!inProfiles.contains(name.getAsString())) {
                JsonObject user = new JsonObject();
                user.add("name", name);
                JsonObject entry = new JsonObject();
                entry.add("user", user);
                answer.add(entry);
            }
        }
        return answer;
    }

    private JsonArray audit(String report, JsonObject request) {
        Set<String> members = members(request);
        boolean byPath = report.startsWith("path/");
        if (members == null || byPath && !request.has("path")) {
            throw new Refusal(400, byPath ? "user and path required" : "user or profile required");
        }
        // a path report reads the events of the matching file report: path/reads from file/reads
        JsonArray entries = list(data.getAsJsonObject("audit"), byPath ? "file/" + report.substring(5) : report);
        long startTime = request.has("startTime") ? request.get("startTime").getAsLong() : Long.MIN_VALUE;
        long endTime = request.has("endTime") ? request.get("endTime").getAsLong() : Long.MAX_VALUE;
        JsonArray answer = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            if (!members.contains(userName(entry))) {
                continue;
            }
            List<JsonElement> kept = new ArrayList<>();
            cutEvents(entry, startTime, endTime, kept);
            if (!byPath) {
                answer.add(entry);
                continue;
            }
            for (JsonElement event : kept) {
                if (request.get("path").equals(event.getAsJsonObject().get("path"))) {
                    answer.add(event);
                }
            }
        }
        return answer;
    }

    /** Cuts every "events" list under node to startTime <= timestamp <= endTime, collecting the events kept. */
    private static void cutEvents(JsonElement node, long startTime, long endTime, List<JsonElement> kept) {
        if (node.isJsonArray()) {
            node.getAsJsonArray().forEach(child -> cutEvents(child, startTime, endTime, kept));
        } else if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : node.getAsJsonObject().entrySet()) {
                if (member.getKey().equals("events")) {
                    JsonArray inWindow = new JsonArray();
                    for (JsonElement event : member.getValue().getAsJsonArray()) {
                        long timestamp = event.getAsJsonObject().get("timestamp").getAsLong();
                        if (startTime <= timestamp && timestamp <= endTime) {
                            inWindow.add(event);
                            kept.add(event);
                        }
                    }
                    member.setValue(inWindow);
                } else {
                    cutEvents(member.getValue(), startTime, endTime, kept);
                }
            }
        }
    }

    /** The user names a request is about: its user, its profile's members, or null for all users. */
    private Set<String> members(JsonObject request) {
        Set<String> names = new HashSet<>();
        if (request.has("user")) {
            if (!data.getAsJsonArray("users").contains(request.get("user"))) {
                throw new Refusal(400, "unknown user: " + text(request, "user"));
            }
            names.add(text(request, "user"));
            return names;
        }
        if (!request.has("profile") && !"PROFILE".equals(text(request, "scope"))) {
            return null;
        }
        JsonArray profileMembers = data.getAsJsonObject("profiles").getAsJsonArray(String.valueOf(text(request, "profile")));
        if (profileMembers == null) {
            throw new Refusal(400, "unknown profile: " + text(request, "profile"));
        }
        profileMembers.forEach(name -> names.add(name.getAsString()));
        return names;
    }

    private static JsonArray list(JsonObject reports, String report) {
        if (!reports.has(report)) {
            throw new Refusal(404, "no such report: " + report);
        }
        return reports.getAsJsonArray(report);
    }

    private static String userName(JsonObject entry) {
        return entry.getAsJsonObject("user").get("name").getAsString();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }
}
