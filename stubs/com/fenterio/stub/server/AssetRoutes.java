/*
 * Stand-in backend (stubs/): creating and updating the caller's own assets (characters = personas,
 * scenes, universes) from the asset forms. A created asset is stored with the caller as its creator
 * and answers its id (CreatePersona/CreateScene/CreateUniverse); an update merges the sent fields
 * into the stored asset and answers its id one level down (UpdatePersona/UpdateScene/UpdateUniverse).
 * Only the creator may update an asset. The lists and reads stand in ListRoutes.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AssetRoutes {

    private AssetRoutes() {}

    static void register(Router router, Store store) {
        Map<String, String> kinds = Map.of("personas", "persona", "scenes", "scene", "universes", "universe");
        kinds.forEach((kind, one) -> {
            router.post("/" + kind, call -> {
                JsonObject me = call.requireUser();
                JsonObject asset = call.object().deepCopy();
                asset.remove("id");
                asset.addProperty("createdBy", Json.str(me, "id"));
                asset.addProperty("isVisible", true);
                asset.addProperty("isBlocked", false);
                JsonObject statistics = new JsonObject();
                statistics.addProperty("numBubbles", 0);
                statistics.addProperty("numLikes", 0);
                asset.add("statistics", statistics);
                tagIds(store, asset);
                store.put(kind, asset);
                return Reply.created(idOf(asset));
            });
            router.put("/" + kind + "/{id}", call -> {
                JsonObject asset = store.get(kind, call.param("id"));
                if (asset == null || !Json.str(call.requireUser(), "id").equals(Json.str(asset, "createdBy"))) {
                    throw Reply.notFound("NON_EXISTENT_" + one.toUpperCase(), one + " " + call.param("id"));
                }
                call.object().entrySet().forEach(field -> {
                    if (!field.getKey().equals("id")) asset.add(field.getKey(), field.getValue());
                });
                tagIds(store, asset);
                asset.addProperty("updatedAt", Store.now());
                JsonObject result = new JsonObject();
                result.add(one, idOf(asset));
                return Reply.ok(result);
            });
        });
    }

    /** The server names each sent tag and cover image: one without an id gets one (the detail screens list them by id). */
    private static void tagIds(Store store, JsonObject asset) {
        for (String list : new String[] {"tags", "coverImages"}) {
            if (!asset.has(list) || !asset.get(list).isJsonArray()) continue;
            for (JsonElement item : asset.getAsJsonArray(list)) {
                if (item.isJsonObject() && Json.str(item.getAsJsonObject(), "id") == null) item.getAsJsonObject().addProperty("id", store.newId());
            }
        }
    }

    private static JsonObject idOf(JsonObject asset) {
        JsonObject result = new JsonObject();
        result.addProperty("id", Json.str(asset, "id"));
        return result;
    }
}
