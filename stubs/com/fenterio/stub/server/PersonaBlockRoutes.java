/*
 * Stand-in backend (stubs/): the caller's persona blocks (PersonaBlockApi): blocking and unblocking
 * a persona, and the list of the caller's blocks (each with the user and the persona), optionally
 * only adult or non-adult personas, ordered by createdAt.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PersonaBlockRoutes {

    private PersonaBlockRoutes() {}

    static void register(Router router, Store store) {
        router.get("/my/persona-blocks", call -> {
            JsonObject me = call.requireUser();
            String isAdult = call.query("isAdult");
            List<JsonObject> blocks = new ArrayList<>();
            for (JsonObject block : store.where("personaBlocks", b -> Json.str(me, "id").equals(Json.str(b, "_userId")))) {
                JsonObject persona = store.get("personas", Json.str(block, "_personaId"));
                if (persona == null || (isAdult != null && !isAdult.equals(String.valueOf(Json.bool(persona, "isAdult"))))) continue;
                JsonObject view = Json.publicView(block).getAsJsonObject();
                view.add("user", Json.publicView(me));
                view.add("persona", Json.publicView(persona));
                blocks.add(view);
            }
            Comparator<JsonObject> byCreated = Comparator.comparing((JsonObject b) -> Json.str(b, "createdAt"));
            blocks.sort(String.valueOf(call.query("order")).startsWith("-") ? byCreated.reversed() : byCreated);
            return Reply.ok(Json.page(blocks, call));
        });
        router.put("/personas/{personaId}/block", call -> {
            String me = Json.str(call.requireUser(), "id");
            String personaId = call.param("personaId");
            if (store.get("personas", personaId) == null) throw Reply.notFound("NOT_EXIST_PERSONA", "persona " + personaId);
            if (store.get("personaBlocks", me + ":" + personaId) == null) {
                JsonObject block = new JsonObject();
                block.addProperty("id", me + ":" + personaId);
                block.addProperty("_userId", me);
                block.addProperty("_personaId", personaId);
                block.addProperty("createdAt", Store.now());
                block.addProperty("updatedAt", Store.now());
                store.put("personaBlocks", block);
            }
            return Reply.empty();
        });
        router.put("/personas/{personaId}/unblock", call -> {
            String me = Json.str(call.requireUser(), "id");
            store.remove("personaBlocks", me + ":" + call.param("personaId"));
            return Reply.empty();
        });
    }
}
