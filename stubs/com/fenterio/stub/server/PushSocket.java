/*
 * Stand-in (stubs/) for the app's socket.io push server: engine.io protocol 4 over its HTTP long-polling
 * transport (the JDK's HttpServer can't hand a connection over to a WebSocket, so the handshake offers no
 * upgrade and the socket.io client stays on polling), socket.io protocol 5 packets inside. The client signs
 * in with its sign-in token in the CONNECT packet's auth; the events the app emits are answered on the
 * same event name in the app's SocketResponse shape (statusCode, code, message, result), from the store's
 * pushes of that user: join (401 without a known user), check-push (whether an unread push is there and
 * the latest one's time), remove-pushes (every push of the user read) and remove-push (the pushId's push read).
 * A connection whose sign-in token has expired since (Store.expireTokens) is closed at its next poll.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class PushSocket {

    /** The path socket.io clients use. */
    static final String PATH = "/socket.io/";

    private static final long PING_INTERVAL_MS = 25_000;
    private static final long PING_TIMEOUT_MS = 20_000;
    /** engine.io 4 joins the packets of one polling payload with the record separator. */
    private static final String SEPARATOR = "\u001e";

    private final Store store;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    PushSocket(Store store) {
        this.store = store;
    }

    /** One engine.io connection: the packets waiting for the client's next poll, and who signed in. */
    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile JsonObject user;
        volatile String token;
    }

    /** How often a waiting poll looks whether its signed-in session has ended. */
    private static final long SESSION_CHECK_MS = 200;

    void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = new Call(exchange, store).query;
            String sid = query.get("sid");
            boolean get = "GET".equals(exchange.getRequestMethod());
            if (get && sid == null) {
                Session session = new Session();
                sessions.put(session.sid, session);
                JsonObject open = new JsonObject();
                open.addProperty("sid", session.sid);
                open.add("upgrades", new JsonArray());
                open.addProperty("pingInterval", PING_INTERVAL_MS);
                open.addProperty("pingTimeout", PING_TIMEOUT_MS);
                open.addProperty("maxPayload", 1_000_000);
                send(exchange, 200, "0" + open);
                return;
            }
            Session session = sid == null ? null : sessions.get(sid);
            if (session == null) {
                send(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            if (get) {
                // A long poll: what is waiting, else a ping once the interval has passed; a connection whose
                // sign-in token has expired since (Store.expireTokens) is closed, as the server drops it.
                String first = null;
                for (long waited = 0; first == null && waited < PING_INTERVAL_MS; waited += SESSION_CHECK_MS) {
                    if (expired(session)) {
                        sessions.remove(session.sid);
                        send(exchange, 200, "1");
                        return;
                    }
                    first = session.out.poll(SESSION_CHECK_MS, TimeUnit.MILLISECONDS);
                }
                List<String> packets = new ArrayList<>();
                packets.add(first == null ? "2" : first);
                session.out.drainTo(packets);
                send(exchange, 200, String.join(SEPARATOR, packets));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String packet : body.split(SEPARATOR)) receive(session, packet);
                send(exchange, 200, "ok");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** One engine.io packet from the client: 4 a socket.io packet, 1 the close, 3 a pong. */
    private void receive(Session session, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        if (type == '1') {
            sessions.remove(session.sid);
        } else if (type == '4' && packet.length() > 1) {
            socketIo(session, packet.substring(1));
        }
    }

    /** A socket.io packet on the main namespace: 0 CONNECT (with the auth), 2 EVENT. */
    private void socketIo(Session session, String packet) {
        char type = packet.charAt(0);
        String data = packet.substring(1);
        if (type == '0') {
            JsonObject auth = data.isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
            synchronized (store) {
                session.token = Json.str(auth, "token");
                session.user = store.userByExternalId(store.externalIdOf(session.token));
            }
            JsonObject connected = new JsonObject();
            connected.addProperty("sid", UUID.randomUUID().toString());
            session.out.add("40" + connected);
        } else if (type == '2') {
            // An ack id (digits) may stand before the array; the app asks for none.
            int start = data.indexOf('[');
            if (start < 0) return;
            JsonArray event = JsonParser.parseString(data.substring(start)).getAsJsonArray();
            String name = event.get(0).getAsString();
            JsonElement argument = event.size() > 1 ? event.get(1) : null;
            JsonObject answer;
            synchronized (store) {
                answer = answer(session.user, name, argument);
            }
            if (answer == null) return;
            JsonArray reply = new JsonArray();
            reply.add(name);
            reply.add(answer);
            session.out.add("42" + reply);
        }
    }

    /** The server's answer to one event of the signed-in user (null: the event gets none). */
    private JsonObject answer(JsonObject user, String name, JsonElement argument) {
        if (user == null) return response(401, "UNAUTHORIZED_REQUEST", new JsonObject());
        String me = Json.str(user, "id");
        List<JsonObject> pushes = store.where("pushes", p -> me.equals(Json.str(p, "userId")));
        switch (name) {
            case "join":
                return response(200, "OK", new JsonObject());
            case "check-push": {
                JsonObject result = new JsonObject();
                String latest = null;
                boolean unread = false;
                for (JsonObject push : pushes) {
                    if (!Json.bool(push, "read")) unread = true;
                    String createdAt = Json.str(push, "createdAt");
                    if (createdAt != null && (latest == null || createdAt.compareTo(latest) > 0)) latest = createdAt;
                }
                result.addProperty("hasPush", unread);
                result.addProperty("lastPushCreatedAt", latest);
                result.add("toastMessages", new JsonArray());
                return response(200, "OK", result);
            }
            case "remove-pushes":
                for (JsonObject push : pushes) push.addProperty("read", true);
                return response(200, "OK", new JsonObject());
            case "remove-push": {
                String pushId = argument != null && argument.isJsonObject() ? Json.str(argument.getAsJsonObject(), "pushId") : null;
                JsonObject push = store.get("pushes", pushId);
                if (push == null || !me.equals(Json.str(push, "userId"))) return response(404, "NOT_EXIST_PUSH", new JsonObject());
                push.addProperty("read", true);
                return response(200, "OK", new JsonObject());
            }
            default:
                return null;
        }
    }

    /** Whether the connection signed in at its CONNECT with a token that has expired since. */
    private boolean expired(Session session) {
        return session.user != null && store.isExpired(session.token);
    }

    private static JsonObject response(int status, String code, JsonObject result) {
        JsonObject response = new JsonObject();
        response.addProperty("statusCode", status);
        response.addProperty("code", code);
        response.add("message", new JsonArray());
        response.add("result", result);
        return response;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
