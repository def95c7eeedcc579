/*
 * Stand-in backend (stubs/): one request to the stub server as a handler reads it: method, path and
 * path parameters, query, JSON body, and the caller (the user its Authorization header names).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {

    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    Map<String, String> params = Map.of();
    private final Store store;
    private JsonElement body;

    Call(HttpExchange exchange, Store store) {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                // A repeated key (ids=a&ids=b) is kept as one comma-joined value.
                query.merge(key, value, (a, b) -> a + "," + b);
            }
        }
    }

    String param(String name) {
        return params.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The request body as JSON (JsonNull when there is none or it is not JSON). */
    JsonElement body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (IOException | RuntimeException e) {
                body = JsonNull.INSTANCE;
            }
        }
        return body;
    }

    /** The body as an object (an empty one when it is not an object). */
    JsonObject object() {
        JsonElement element = body();
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The external (sign-in) id the Authorization header carries, or null. */
    String externalId() {
        return store.externalIdOf(header("Authorization"));
    }

    /** The signed-in user, or null for a public request. */
    JsonObject user() {
        return store.userByExternalId(externalId());
    }

    /** The signed-in user; answers 401 when there is none. */
    JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new Reply.Failure(401, "UNAUTHORIZED_REQUEST", "sign-in required");
        return user;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
