/*
 * Stand-in backend (stubs/): one HTTP answer of the stub server, a status and a JSON body (none for the
 * app's Response<Unit> calls), and the Failure that ends a handler early with an error answer.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {

    final int status;
    final JsonElement body;
    /** The events of a text/event-stream answer, or null. */
    final List<JsonObject> events;

    private Reply(int status, JsonElement body) {
        this(status, body, null);
    }

    private Reply(int status, JsonElement body, List<JsonObject> events) {
        this.status = status;
        this.body = body;
        this.events = events;
    }

    /** A text/event-stream of JSON events, written after the handler has left the store. */
    static Reply stream(List<JsonObject> events) {
        return new Reply(200, null, events);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply created(JsonElement body) {
        return new Reply(201, body);
    }

    /** 200 with no body, what the app's Response<Unit> calls read. */
    static Reply empty() {
        return new Reply(200, null);
    }

    static Reply of(int status, JsonElement body) {
        return new Reply(status, body);
    }

    static Reply error(int status, String code, String message) {
        return new Reply(status, BackendServer.errorBody(status, code, message));
    }

    /** Thrown by a handler to answer with an error at once. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(int status, String code, String message) {
            super(code, null, false, false);
            this.reply = error(status, code, message);
        }
    }

    static Failure notFound(String code, String what) {
        return new Failure(404, code, what + " not found");
    }
}
