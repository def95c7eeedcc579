/*
 * Stand-in backend (stubs/): the caller's user personas (AlviLorApi) beyond the list: creating one
 * (answering its id), reading one, updating one (answering its id) and deleting one; only the
 * persona's creator may change or delete it.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

final class UserPersonaRoutes {

    private UserPersonaRoutes() {}

    private static final String[] FIELDS = {"name", "age", "job", "gender", "personality", "favorites", "coverImages"};

    static void register(Router router, Store store) {
        router.post("/user-personas", call -> {
            JsonObject me = call.requireUser();
            JsonObject persona = copyFields(call.object(), new JsonObject());
            persona.addProperty("createdBy", Json.str(me, "id"));
            persona.addProperty("isVisible", true);
            persona.addProperty("updatedAt", Store.now());
            store.put("userPersonas", persona);
            return Reply.created(idOf(persona));
        });
        router.get("/user-personas/{alviLorId}", call -> Reply.ok(Json.publicView(existing(store, call))));
        router.put("/user-personas/{alviLorId}", call -> {
            JsonObject persona = owned(store, call);
            copyFields(call.object(), persona);
            persona.addProperty("updatedAt", Store.now());
            return Reply.ok(idOf(persona));
        });
        router.delete("/user-personas/{alviLorId}", call -> {
            store.remove("userPersonas", Json.str(owned(store, call), "id"));
            return Reply.empty();
        });
    }

    private static JsonObject copyFields(JsonObject from, JsonObject to) {
        for (String field : FIELDS) {
            if (from.has(field)) to.add(field, from.get(field));
        }
        return to;
    }

    private static JsonObject idOf(JsonObject persona) {
        JsonObject result = new JsonObject();
        result.addProperty("id", Json.str(persona, "id"));
        return result;
    }

    private static JsonObject existing(Store store, Call call) {
        JsonObject persona = store.get("userPersonas", call.param("alviLorId"));
        if (persona == null) throw Reply.notFound("NON_EXISTENT_USER_PERSONA", "user persona " + call.param("alviLorId"));
        return persona;
    }

    private static JsonObject owned(Store store, Call call) {
        JsonObject persona = existing(store, call);
        if (!Json.str(call.requireUser(), "id").equals(Json.str(persona, "createdBy"))) {
            throw Reply.notFound("NON_EXISTENT_USER_PERSONA", "user persona " + call.param("alviLorId"));
        }
        return persona;
    }
}
