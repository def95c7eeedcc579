/*
 * Stand-in backend (stubs/): the settings screens' account endpoints (UserApi2): closing the caller's
 * account with its password. A closed account is kept with its closing time and signs in no more.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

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
            user.addProperty("_closedAt", Store.now());
            return Reply.empty();
        });
    }
}
