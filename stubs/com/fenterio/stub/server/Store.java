/*
 * Stand-in backend (stubs/): the stub server's in-memory data. Named collections of JSON documents
 * keyed by id (users, personas, chats, messages, ...), filled at start from the seed file
 * stubs/com/fenterio/stub/server/seed.json and changed by what the app sends; the sign-in tokens the
 * server has issued; the "config" object of the seed (answers such as the app-review state).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {

    /** Where the seed file lies in the checkout; fenterio.server.seed names another one. */
    static final String SEED = "stubs/com/fenterio/stub/server/seed.json";

    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    /** Token -> the external (sign-in) id it stands for. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private JsonObject config = new JsonObject();

    Store() {}

    static Path seedFile() {
        String named = System.getProperty("fenterio.server.seed");
        return Path.of(named != null ? named : SEED).toAbsolutePath();
    }

    /** A store filled from the seed file: each top-level array is a collection, "config" an object. */
    static Store load(Path seed) throws IOException {
        Store store = new Store();
        if (seed == null || !Files.exists(seed)) return store;
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    store.put(entry.getKey(), item.getAsJsonObject());
                }
            } else if (entry.getKey().equals("config") && entry.getValue().isJsonObject()) {
                store.config = entry.getValue().getAsJsonObject();
            }
        }
        return store;
    }

    public JsonObject config() {
        return config;
    }

    /** The documents of a collection, in the order they were put (a copy of the list, not of them). */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, Map.of()).values());
    }

    synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : all(collection)) if (test.test(item)) found.add(item);
        return found;
    }

    public synchronized JsonObject get(String collection, String id) {
        return id == null ? null : collections.getOrDefault(collection, Map.of()).get(id);
    }

    /** Stores the document under its "id", giving it a new id (and createdAt) when it has none. */
    synchronized JsonObject put(String collection, JsonObject document) {
        if (Json.str(document, "id") == null) document.addProperty("id", newId());
        if (!document.has("createdAt")) document.addProperty("createdAt", now());
        collections.computeIfAbsent(collection, key -> new LinkedHashMap<>()).put(Json.str(document, "id"), document);
        return document;
    }

    public synchronized JsonObject remove(String collection, String id) {
        Map<String, JsonObject> documents = collections.get(collection);
        return documents == null ? null : documents.remove(id);
    }

    String newId() {
        return Long.toString(nextId.incrementAndGet());
    }

    /** Now, as the ISO-8601 text the app's models carry in createdAt/updatedAt. */
    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    // --- sign-in ---

    /**
     * Issues a custom sign-in token for an external id: JWT-shaped (header.payload.signature, not
     * signed), with the id in its "uid" claim, so a sign-in stand-in can read the uid from it.
     */
    synchronized String issueToken(String externalId) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("uid", externalId);
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("jti", newId());
        String token = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        tokens.put(token, externalId);
        return token;
    }

    /**
     * The external id an Authorization header stands for: a token this server issued; else a
     * JWT-shaped token's uid, user_id or sub claim; else the bearer text itself. Null without one.
     */
    synchronized String externalIdOf(String authorization) {
        if (authorization == null || authorization.isBlank()) return null;
        String token = authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        if (token.isEmpty()) return null;
        if (ended.contains(token) || expired.contains(token)) return null;
        String issued = tokens.get(token);
        if (issued != null) return issued;
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                JsonObject claims = JsonParser.parseString(new String(
                        Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String claim : new String[] {"uid", "user_id", "sub"}) {
                    if (Json.str(claims, claim) != null) return Json.str(claims, claim);
                }
            } catch (RuntimeException notJwt) {
                // not a JWT: the text itself names the account
            }
        }
        return token;
    }

    synchronized JsonObject userByExternalId(String externalId) {
        if (externalId == null) return null;
        for (JsonObject user : all("users")) {
            if (externalId.equals(Json.str(user, "externalId")) && !user.has("_closedAt")) return user;
        }
        return null;
    }

    // --- session expiry ---

    /** Tokens of sessions that have ended: refused as no sign-in, and not refreshed. */
    private final Set<String> ended = new HashSet<>();

    /** Ends every session of an external id so far, as the backend does when it revokes a user's tokens. */
    public synchronized void endSessions(String externalId) {
        tokens.entrySet().removeIf(entry -> entry.getValue().equals(externalId) && ended.add(entry.getKey()));
    }

    /** Tokens past their lifetime: refused as no sign-in, but their session lives on and refreshes them. */
    private final Set<String> expired = new HashSet<>();

    /** Expires every token of an external id issued so far, as ID tokens expire while the session lasts. */
    public synchronized void expireTokens(String externalId) {
        tokens.forEach((token, id) -> {
            if (id.equals(externalId)) expired.add(token);
        });
    }

    synchronized boolean isExpired(String token) {
        return token != null && expired.contains(token);
    }

    /** The external id whose session a token (live or expired, not ended) belongs to: what a refresh renews. */
    synchronized String sessionOf(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        return expired.contains(token) ? tokens.get(token) : externalIdOf(authorization);
    }
}
