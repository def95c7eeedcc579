/*
 * Stand-in backend (stubs/): the sound-effect endpoints (DefaultAudioApi): audio categories (the
 * top-level ones, or one parent's children), the default audios of some categories, and the
 * caller's favourite audios, which it adds and removes. Each audio is answered with the caller's
 * isFavorite filled in.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class SoundRoutes {

    private SoundRoutes() {}

    static void register(Router router, Store store) {
        router.get("/audio-categories", call -> {
            boolean parents = !"false".equals(call.query("isParentAudioCategory"));
            String parent = call.query("parentAudioCategoryId");
            List<JsonObject> categories = store.where("audioCategories", c -> parents
                    ? Json.str(c, "parentAudioCategoryId") == null
                    : parent != null && parent.equals(Json.str(c, "parentAudioCategoryId")));
            categories.sort(Comparator.comparingLong(c -> Json.num(c, "displayOrder")));
            return Reply.ok(Json.page(categories, call));
        });
        router.get("/default-audios", call -> {
            String ids = call.query("audioCategoryIds");
            List<String> wanted = ids == null || ids.isBlank() ? List.of() : Arrays.asList(ids.split(","));
            List<JsonObject> audios = store.where("defaultAudios", a -> wanted.isEmpty() || inCategories(store, a, wanted));
            return Reply.ok(Json.page(views(store, call.user(), audios), call));
        });
        router.get("/my/favorite/default-audios", call -> {
            String me = Json.str(call.requireUser(), "id");
            List<JsonObject> favourites = new ArrayList<>();
            for (JsonObject favourite : store.where("audioFavorites", f -> me.equals(Json.str(f, "userId")))) {
                JsonObject audio = store.get("defaultAudios", Json.str(favourite, "audioId"));
                if (audio != null) favourites.add(audio);
            }
            return Reply.ok(Json.page(views(store, call.user(), favourites), call));
        });
        router.post("/audios/{audioId}/favorite", call -> {
            String me = Json.str(call.requireUser(), "id");
            String audioId = call.param("audioId");
            if (store.get("defaultAudios", audioId) == null) throw Reply.notFound("NOT_EXIST_AUDIO", "audio");
            JsonObject favourite = new JsonObject();
            favourite.addProperty("id", me + ":" + audioId);
            favourite.addProperty("userId", me);
            favourite.addProperty("audioId", audioId);
            store.put("audioFavorites", favourite);
            return Reply.empty();
        });
        router.delete("/audios/{audioId}/favorite", call -> {
            String me = Json.str(call.requireUser(), "id");
            store.remove("audioFavorites", me + ":" + call.param("audioId"));
            return Reply.empty();
        });
    }

    /** An audio is in a wanted category, or in a child of one (a parent category lists all its sounds). */
    private static boolean inCategories(Store store, JsonObject audio, List<String> wanted) {
        for (var category : Json.arr(audio, "audioCategories")) {
            String id = Json.str(category.getAsJsonObject(), "id");
            if (wanted.contains(id)) return true;
            JsonObject stored = store.get("audioCategories", id);
            if (stored != null && wanted.contains(Json.str(stored, "parentAudioCategoryId"))) return true;
        }
        return false;
    }

    /** Copies of the audios with isFavorite set for the caller (false for a public request). */
    private static List<JsonObject> views(Store store, JsonObject user, List<JsonObject> audios) {
        String me = user == null ? null : Json.str(user, "id");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject audio : audios) {
            JsonObject view = audio.deepCopy();
            view.addProperty("isFavorite", me != null && store.get("audioFavorites", me + ":" + Json.str(audio, "id")) != null);
            views.add(view);
        }
        return views;
    }
}
