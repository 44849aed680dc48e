// Replacement for the app's backend, which can't be had: an HTTP server on 127.0.0.1 that answers the
// app's API paths from the JSON files in stubs/backend/data and serves sample files and the Remote Config template.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every API answer is the envelope {"code", "message", "data"}: code 200 with the payload, or the HTTP status
 * (400, 404, 405, 500) with that code, a message and null data. Links in the data files and the
 * template are written "{base}..." and served with this server's base URL in place of "{base}".
 * Data folder: system property "stubs.backend.data", else "stubs/backend/data" under the working directory,
 * else the class-path resources under "stubs/backend/data/".
 */
public final class StubBackend {

    /** How far from the given point the location queries look. */
    static final double RADIUS_KM = 50;
    private static final String API = "storelocator/api/v1/";
    private static final String[] POINT_KINDS = {"ntra", "e_waste_disposal", "accredited_telecom_institutes"};
    private static final String[] INTERNAL_KEYS = {"govId", "secId", "operator"};
    private static final String ALL_OPERATORS = "ALL";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonArray governorates;
    private final JsonObject points;
    private final JsonObject content;
    private final JsonObject template;
    private final Map<String, JsonElement> configOverrides = new ConcurrentHashMap<>();

    private StubBackend(int port) throws IOException {
        governorates = readJson("governorates.json").getAsJsonArray("governorates");
        points = readJson("points.json");
        content = readJson("content.json");
        template = readJson("remote-config.json");
        server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StubBackend start(int port) throws IOException {
        StubBackend backend = new StubBackend(port);
        backend.server.start();
        return backend;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Where /remote-config is served: the value for system property "ntra.remoteconfig.url". */
    public String remoteConfigUrl() {
        return baseUrl() + "remote-config";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Sets a key of the served Remote Config template (a String, Number or Boolean; "{base}" in a String is
     * replaced as in the data file); null leaves the key out of the template, so the app's default applies.
     */
    public StubBackend setConfig(String key, Object value) {
        configOverrides.put(key, value == null ? JsonNull.INSTANCE : gson.toJsonTree(value));
        return this;
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else {
                System.err.println("Usage: StubBackend [--port N]   (0 or none: a free port)");
                System.exit(2);
            }
        }
        StubBackend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.println("Remote Config template: -Dntra.remoteconfig.url=" + backend.remoteConfigUrl());
        Thread.currentThread().join();
    }

    // ---- requests

    private static final class BadRequest extends Exception {
        final int status;

        BadRequest(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            try {
                if (!exchange.getRequestMethod().equals("GET")) {
                    throw new BadRequest(405, "Method not allowed");
                }
                if (path.equals("remote-config")) {
                    JsonObject served = template.deepCopy();
                    configOverrides.forEach((key, value) -> {
                        if (value.isJsonNull()) served.remove(key); else served.add(key, value);
                    });
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(withBase(served)));
                } else if (path.startsWith("files/") || path.startsWith("pages/")) {
                    sendFile(exchange, path);
                } else {
                    JsonElement data = answer(path, query(exchange.getRequestURI().getRawQuery()));
                    JsonObject envelope = new JsonObject();
                    envelope.addProperty("code", 200);
                    envelope.addProperty("message", "Success");
                    envelope.add("data", data);
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope));
                }
            } catch (BadRequest e) {
                sendError(exchange, e.status, e.getMessage());
            } catch (RuntimeException e) {
                sendError(exchange, 500, "Server error: " + e);
            }
        } finally {
            exchange.close();
        }
    }

    /** The payload for an API path, computed from the data files. */
    private JsonElement answer(String path, Map<String, String> query) throws BadRequest {
        if (path.equals("dynamiccontent/api/v1/dynamic/view/content")) {
            String pageName = required(query, "pageName");
            JsonElement items = content.get(pageName);
            JsonObject data = new JsonObject();
            data.add("pageContentList", items == null ? new JsonArray() : withBase(items));
            return data;
        }
        if (path.equals(API + "governments")) {
            return values(governorates);
        }
        if (path.equals(API + "governments/sections")) {
            int govId = integer(query, "govId");
            JsonObject governorate = governorate(govId);
            return values(governorate == null ? new JsonArray() : governorate.getAsJsonArray("sections"));
        }
        if (path.equals(API + "operator/governments/sections/query")) {
            String operator = required(query, "operator");
            int govId = integer(query, "govId");
            int secId = integer(query, "secId");
            return stores(byArea("operator", operator, govId, secId));
        }
        if (path.equals(API + "operator/location/query")) {
            String operator = required(query, "operator");
            return stores(byLocation("operator", operator, latitude(query), longitude(query)));
        }
        for (String kind : POINT_KINDS) {
            if (path.equals(API + kind + "/governments/query")) {
                return stores(byArea(kind, null, integer(query, "govId"), null));
            }
            if (path.equals(API + kind + "/location/query")) {
                return stores(byLocation(kind, null, latitude(query), longitude(query)));
            }
        }
        throw new BadRequest(404, "Not found: /" + path);
    }

    // ---- queries over the data files

    private JsonObject governorate(int id) {
        for (JsonElement element : governorates) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The points of a kind in a governorate (and section, when given), of an operator (when given). */
    private List<JsonObject> byArea(String kind, String operator, int govId, Integer secId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject point : points(kind, operator)) {
            if (point.get("govId").getAsInt() == govId
                    && (secId == null || point.get("secId").getAsInt() == secId)) {
                found.add(point);
            }
        }
        return found;
    }

    /** The points of a kind within RADIUS_KM of the given place, nearest first. */
    private List<JsonObject> byLocation(String kind, String operator, double lat, double lng) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject point : points(kind, operator)) {
            if (distanceKm(lat, lng, point) <= RADIUS_KM) found.add(point);
        }
        found.sort(Comparator.comparingDouble(point -> distanceKm(lat, lng, point)));
        return found;
    }

    private List<JsonObject> points(String kind, String operator) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : points.getAsJsonArray(kind)) {
            JsonObject point = element.getAsJsonObject();
            if (operator == null || operator.equalsIgnoreCase(ALL_OPERATORS)
                    || operator.equalsIgnoreCase(point.get("operator").getAsString())) {
                list.add(point);
            }
        }
        return list;
    }

    private static double distanceKm(double lat, double lng, JsonObject point) {
        return distanceKm(lat, lng, point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble());
    }

    /** Great-circle distance by the haversine formula. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(a));
    }

    /** {"values": [{id, nameAr, nameEn}, ...]} (the GovernmentResponse shape). */
    private static JsonObject values(JsonArray list) {
        JsonArray values = new JsonArray();
        for (JsonElement element : list) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "nameAr", "nameEn"}) item.add(key, element.getAsJsonObject().get(key));
            values.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("values", values);
        return data;
    }

    /** {"storeData": [...]} (the BranchesGovResponse / PosResponse shape), without the data files' own keys. */
    private static JsonObject stores(List<JsonObject> found) {
        JsonArray storeData = new JsonArray();
        for (JsonObject point : found) {
            JsonObject store = point.deepCopy();
            for (String key : INTERNAL_KEYS) store.remove(key);
            storeData.add(store);
        }
        JsonObject data = new JsonObject();
        data.add("storeData", storeData);
        return data;
    }

    /** A copy with "{base}" in every string replaced by this server's base URL. */
    private JsonElement withBase(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(element.getAsString().replace("{base}", baseUrl()));
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(item -> copy.add(withBase(item)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(entry -> copy.add(entry.getKey(), withBase(entry.getValue())));
            return copy;
        }
        return element;
    }

    // ---- parameters

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static String required(Map<String, String> query, String name) throws BadRequest {
        String value = query.get(name);
        if (value == null || value.isBlank()) throw new BadRequest(400, name + " is required");
        return value.trim();
    }

    private static int integer(Map<String, String> query, String name) throws BadRequest {
        String value = required(query, name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BadRequest(400, name + " must be a whole number: " + value);
        }
    }

    private static double latitude(Map<String, String> query) throws BadRequest {
        return coordinate(query, "latitude", 90);
    }

    private static double longitude(Map<String, String> query) throws BadRequest {
        return coordinate(query, "longitude", 180);
    }

    private static double coordinate(Map<String, String> query, String name, double limit) throws BadRequest {
        String value = required(query, name);
        double number;
        try {
            number = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            number = Double.NaN;
        }
        if (!(Math.abs(number) <= limit)) {
            throw new BadRequest(400, name + " must be a number from -" + (int) limit + " to " + (int) limit + ": " + value);
        }
        return number;
    }

    // ---- responses and data files

    private void sendFile(HttpExchange exchange, String path) throws IOException, BadRequest {
        String name = path.substring(path.indexOf('/') + 1);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            throw new BadRequest(404, "Not found: /" + path);
        }
        byte[] bytes = readData(path);
        if (bytes == null) throw new BadRequest(404, "Not found: /" + path);
        String type = name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", status);
        envelope.addProperty("message", message);
        envelope.add("data", JsonNull.INSTANCE);
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** A data file's JSON object without its "//" (comment) key. */
    private static JsonObject readJson(String name) throws IOException {
        byte[] bytes = readData(name);
        if (bytes == null) throw new IOException("Stub backend data file not found: " + name);
        JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        json.remove("//");
        return json;
    }

    /** A data file's bytes, or null when neither the data folder nor the class path has it. */
    private static byte[] readData(String name) throws IOException {
        File file = new File(System.getProperty("stubs.backend.data", "stubs/backend/data"), name);
        if (file.isFile()) return Files.readAllBytes(file.toPath());
        try (InputStream in = StubBackend.class.getResourceAsStream("/stubs/backend/data/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
