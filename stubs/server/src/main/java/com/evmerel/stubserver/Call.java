// Stand-in for the shop's backend: one parsed request (query, form or JSON body, headers) and the session it belongs to.
package com.evmerel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A request as the handlers read it: parameters by name, case-insensitive, from query, form or JSON body. */
final class Call {
    final String method;
    final String path;
    final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    final JsonElement body;
    final String rawBody;

    Call(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        parsePairs(exchange.getRequestURI().getRawQuery());
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        rawBody = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement parsed = null;
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            parsePairs(rawBody);
        } else if (!rawBody.isBlank() && (type == null || type.contains("json"))) {
            try {
                parsed = JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        body = parsed;
        if (parsed != null && parsed.isJsonObject()) {
            flatten(parsed.getAsJsonObject());
        }
    }

    private void parsePairs(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            String k = key.toLowerCase(Locale.ROOT);
            // Repeated fields (cardNumbers=..&cardNumbers=..) are kept comma-joined.
            params.merge(k, value, (a, b) -> a + "," + b);
        }
    }

    /** JSON body fields become parameters too; nested objects (the "Main" wrapper, CustomerOTPModel) are opened. */
    private void flatten(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) {
                params.putIfAbsent(e.getKey().toLowerCase(Locale.ROOT), v.getAsString());
            } else if (v.isJsonObject()) {
                flatten(v.getAsJsonObject());
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String param(String name) {
        String v = params.get(name.toLowerCase(Locale.ROOT));
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null) return fallback;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    Double doubleParam(String name) {
        String v = param(name);
        if (v == null) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean boolParam(String name) {
        return "true".equalsIgnoreCase(param(name));
    }

    String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
    }

    /** The session token: legacy sends "token"/"Token", guests "gstok", others a bearer header. */
    String token() {
        String t = header("token");
        if (t == null) t = header("gstok");
        if (t == null) {
            String auth = header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) t = auth.substring(7).trim();
        }
        return t;
    }

    /** A call of the older app (version 7.x). */
    boolean olderApp() {
        String version = header("appVersion");
        return version != null && version.startsWith("7.");
    }

    /** The Now flavour of a call: the "EvmerelNow" header. */
    boolean isNow() {
        return "true".equalsIgnoreCase(header("EvmerelNow"));
    }

    /** A Now call of the current app. */
    boolean currentAppNow() {
        return isNow() && !olderApp();
    }

    JsonObject bodyObject() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The server's own address, for the placeholder image links. */
    String origin() {
        String host = header("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        return "http://" + host;
    }
}
