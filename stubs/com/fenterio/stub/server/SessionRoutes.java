/*
 * Stand-in backend (stubs/): the token service that the sign-in stand-in (stubs/com/google/firebase/auth)
 * asks when the app forces a token refresh. A token of a live session (also one past its lifetime,
 * Store.expireTokens) gets a fresh one; a token whose session has ended (Store.endSessions) is refused with
 * TOKEN_EXPIRED, as the sign-in service refuses a revoked user's refresh.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

final class SessionRoutes {

    private SessionRoutes() {}

    static void register(Router router, Store store) {
        router.post("/securetoken/token", call -> {
            String externalId = store.sessionOf(call.header("Authorization"));
            if (externalId == null) return Reply.error(400, "TOKEN_EXPIRED", "the session has ended");
            JsonObject token = new JsonObject();
            token.addProperty("idToken", store.issueToken(externalId));
            return Reply.ok(token);
        });
    }
}
