/*
 * Stand-in backend (stubs/): the settings screens' account endpoints (UserApi2): closing the caller's
 * account with its password (a closed account is kept with its closing time and signs in no more; a
 * blocked one, _blocked {comment, endAt}, is refused with BLOCKED and its block's details),
 * and the e-mail verification request: the address becomes the caller's, unverified, and the mail
 * that would be sent is kept in "emailVerifications" (no mail leaves this machine, so no link is
 * followed and the address stays unverified); the service center's FAQ list (FaqApi), in the asked
 * language and order.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;
import java.util.List;

final class SettingRoutes {

    private SettingRoutes() {}

    static void register(Router router, Store store) {
        router.patch("/users/{userId}/close", call -> {
            JsonObject user = call.requireUser();
            if (!Json.str(user, "id").equals(call.param("userId"))) {
                return Reply.error(403, "FORBIDDEN", "another user's account");
            }
            if (!String.valueOf(Json.str(call.object(), "password")).equals(Json.str(user, "_password"))) {
                return Reply.error(400, "INVALID_CURRENT_PASSWORD", "wrong password");
            }
            JsonObject blocked = Json.obj(user, "_blocked");
            if (blocked != null) {
                JsonObject error = BackendServer.errorBody(403, "BLOCKED", "blocked account");
                JsonObject data = blocked.deepCopy();
                data.addProperty("userName", Json.str(user, "username"));
                error.add("data", data);
                return Reply.of(403, error);
            }
            user.addProperty("_closedAt", Store.now());
            return Reply.empty();
        });
        router.get("/my/verify", call -> {
            JsonObject user = call.requireUser();
            String email = call.query("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.error(400, "INVALID_INPUT", "not an e-mail address");
            }
            user.addProperty("email", email);
            user.addProperty("verified", false);
            JsonObject mail = new JsonObject();
            mail.addProperty("userId", Json.str(user, "id"));
            mail.addProperty("email", email);
            store.put("emailVerifications", mail);
            return Reply.empty();
        });
        router.get("/faqs", call -> {
            String lang = call.query("lang");
            List<JsonObject> faqs = store.where("faqs", f -> lang == null || lang.equals(Json.str(f, "languageCode")));
            Json.sortByOrder(faqs, call);
            return Reply.ok(Json.page(faqs, call));
        });
    }
}
