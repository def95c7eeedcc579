/*
 * Stand-in backend (stubs/): the character (persona) endpoints and the lists the main tabs read
 * (ChatbotApi, TagsApi, OpenRankSetsApi, PushApi): persona lists, top, search, bookmarks, the
 * caller's own, one persona, likes and bookmarks, the recommended chat sets, the ranking sets and the
 * caller's notifications. A persona is answered in the shape of the app's Persona model, with the
 * caller's isLiked/isBookmarked and its creator, scene and universe filled in.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ListRoutes {

    private ListRoutes() {}

    static void register(Router router, Store store) {
        router.get("/personas/v2", call -> Reply.ok(Json.page(personas(call, store, sorted(call, store, visible(store))), call)));
        router.get("/personas/top/v2", call -> Reply.ok(Json.page(personas(call, store, byCount(visible(store), "numBubbles")), call)));
        router.get("/search/personas/v2", call -> Reply.ok(Json.page(personas(call, store, search(call, store)), call)));
        router.get("/my/personas", call -> {
            String me = Json.str(call.requireUser(), "id");
            return Reply.ok(Json.page(personas(call, store, store.where("personas", p -> me.equals(Json.str(p, "createdBy")))), call));
        });
        router.get("/my/bookmarks/personas", call -> {
            JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
            return Reply.ok(Json.page(personas(call, store, store.where("personas", p -> Json.arr(p, "_bookmarkedBy").contains(me))), call));
        });
        router.get("/personas/{personaId}", call -> Reply.ok(persona(store, call.user(), persona(store, call.param("personaId")))));
        router.get("/public/personas/{personaId}", call -> Reply.ok(persona(store, null, persona(store, call.param("personaId")))));
        router.post("/personas/{personaId}/likes", call -> mark(call, store, "_likedBy", "numLikes", true));
        router.delete("/personas/{personaId}/likes", call -> mark(call, store, "_likedBy", "numLikes", false));
        router.post("/personas/{personaId}/bookmarks", call -> mark(call, store, "_bookmarkedBy", "numBookmarks", true));
        router.delete("/personas/{personaId}/bookmarks", call -> mark(call, store, "_bookmarkedBy", "numBookmarks", false));
        router.delete("/personas/{personaId}", call -> {
            JsonObject persona = persona(store, call.param("personaId"));
            if (!Json.str(call.requireUser(), "id").equals(Json.str(persona, "createdBy"))) {
                return Reply.error(403, "FORBIDDEN", "not your persona");
            }
            store.remove("personas", Json.str(persona, "id"));
            return Reply.empty();
        });
        router.get("/personas/popular-tags", call -> Reply.ok(popularTags(store)));
        router.get("/open-recommended-chat-sets", call -> Reply.ok(Json.page(recommendedSets(store, call.user()), call)));
        router.get("/public/open-rank-sets", call -> Reply.ok(Json.page(rankSets(store, call.user()), call)));
        seeded(router, store, "/open-popup-banners", "popupBanners");
        seeded(router, store, "/public/open-popup-banners", "popupBanners");
        seeded(router, store, "/open-weekly-banners/v2", "weeklyBanners");
        seeded(router, store, "/public/open-weekly-banners", "weeklyBanners");
        seeded(router, store, "/open-censorship-sets", "censorshipSets");
        seeded(router, store, "/system-push-configurations", "systemPushConfigurations");
        router.get("/my/pushes", call -> {
            String me = Json.str(call.requireUser(), "id");
            List<JsonObject> pushes = store.where("pushes", p -> me.equals(Json.str(p, "userId")));
            pushes.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "createdAt")).reversed());
            return Reply.ok(Json.page(pushes, call));
        });
    }

    /** A list the server only reads out of the seed (banners, censorship sets, ...), a page at a time. */
    private static void seeded(Router router, Store store, String path, String collection) {
        router.get(path, call -> Reply.ok(Json.page(store.all(collection), call)));
    }

    static JsonObject persona(Store store, String id) {
        JsonObject persona = store.get("personas", id);
        if (persona == null) throw Reply.notFound("NOT_EXIST_PERSONA", "persona " + id);
        return persona;
    }

    /**
     * A persona as the app's Persona model reads it, seen by viewer (null: public): isLiked and
     * isBookmarked are the viewer's, user is its creator, scene and universe are filled in from
     * their ids (sceneId, universeId).
     */
    static JsonObject persona(Store store, JsonObject viewer, JsonObject persona) {
        JsonObject view = persona.deepCopy();
        JsonPrimitive me = viewer == null ? null : new JsonPrimitive(Json.str(viewer, "id"));
        view.addProperty("isLiked", me != null && Json.arr(persona, "_likedBy").contains(me));
        view.addProperty("isBookmarked", me != null && Json.arr(persona, "_bookmarkedBy").contains(me));
        JsonObject creator = store.get("users", Json.str(persona, "createdBy"));
        if (creator != null) view.add("user", creator.deepCopy());
        JsonObject scene = store.get("scenes", Json.str(persona, "sceneId"));
        if (scene != null) view.add("scene", scene.deepCopy());
        JsonObject universe = store.get("universes", Json.str(persona, "universeId"));
        if (universe != null) view.add("universe", universe.deepCopy());
        return view;
    }

    private static List<JsonObject> personas(Call call, Store store, List<JsonObject> personas) {
        JsonObject viewer = call.user();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject persona : personas) views.add(persona(store, viewer, persona));
        return views;
    }

    private static List<JsonObject> visible(Store store) {
        return store.where("personas", p -> Json.bool(p, "isVisible") && !Json.bool(p, "isBlocked"));
    }

    /** The list's order: sort=likes|bubbles|newest (else as stored); gender and tagId filter it. */
    private static List<JsonObject> sorted(Call call, Store store, List<JsonObject> personas) {
        String gender = call.query("gender");
        if (gender != null && !gender.isEmpty()) {
            List<String> genders = List.of(gender.toLowerCase(Locale.ROOT).split(","));
            personas.removeIf(p -> !genders.contains(String.valueOf(Json.str(p, "gender")).toLowerCase(Locale.ROOT)));
        }
        String tag = call.query("tagIds") != null ? call.query("tagIds") : call.query("tagId");
        if (tag != null && !tag.isEmpty()) {
            List<String> tags = List.of(tag.split(","));
            personas.removeIf(p -> {
                for (JsonElement t : Json.arr(p, "tags")) if (tags.contains(Json.str(t.getAsJsonObject(), "id"))) return false;
                return true;
            });
        }
        String sort = String.valueOf(call.query("sort") != null ? call.query("sort") : call.query("sortBy")).toLowerCase(Locale.ROOT);
        if (sort.contains("like")) return byCount(personas, "numLikes");
        if (sort.contains("bubble") || sort.contains("play") || sort.contains("popular")) return byCount(personas, "numBubbles");
        if (sort.contains("new") || sort.contains("created")) {
            personas.sort(Comparator.comparing((JsonObject p) -> String.valueOf(Json.str(p, "createdAt"))).reversed());
        }
        return personas;
    }

    private static List<JsonObject> byCount(List<JsonObject> personas, String count) {
        personas.sort(Comparator.comparingLong((JsonObject p) -> Json.num(Json.obj(p, "statistics"), count)).reversed());
        return personas;
    }

    /** Visible personas whose name, introduction or a tag holds the keyword (any case). */
    private static List<JsonObject> search(Call call, Store store) {
        String keyword = null;
        for (String key : new String[] {"keyword", "query", "q", "name", "search"}) {
            if (call.query(key) != null) keyword = call.query(key);
        }
        String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject persona : visible(store)) {
            StringBuilder text = new StringBuilder();
            text.append(Json.str(persona, "name")).append(' ').append(Json.str(persona, "introduction"));
            for (JsonElement tag : Json.arr(persona, "tags")) text.append(' ').append(Json.str(tag.getAsJsonObject(), "name"));
            if (text.toString().toLowerCase(Locale.ROOT).contains(needle)) found.add(persona);
        }
        return found;
    }

    /** A like or bookmark of the caller, kept in the persona's list and its statistics count. */
    private static Reply mark(Call call, Store store, String list, String count, boolean on) {
        JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
        JsonObject persona = persona(store, call.param("personaId"));
        JsonArray marks = Json.arr(persona, list);
        persona.add(list, marks);
        boolean changed = on ? !marks.contains(me) : marks.remove(me);
        if (on && changed) marks.add(me);
        if (changed) {
            JsonObject statistics = Json.obj(persona, "statistics");
            if (statistics == null) persona.add("statistics", statistics = new JsonObject());
            statistics.addProperty(count, Math.max(0, Json.num(statistics, count) + (on ? 1 : -1)));
        }
        return Reply.empty();
    }

    /** The tags of the visible personas, the most used first. */
    private static JsonObject popularTags(Store store) {
        java.util.Map<String, JsonObject> tags = new java.util.LinkedHashMap<>();
        java.util.Map<String, Integer> uses = new java.util.HashMap<>();
        for (JsonObject persona : visible(store)) {
            for (JsonElement tag : Json.arr(persona, "tags")) {
                String id = Json.str(tag.getAsJsonObject(), "id");
                tags.putIfAbsent(id, tag.getAsJsonObject());
                uses.merge(id, 1, Integer::sum);
            }
        }
        List<JsonObject> ordered = new ArrayList<>(tags.values());
        ordered.sort(Comparator.comparingInt((JsonObject t) -> uses.get(Json.str(t, "id"))).reversed());
        JsonObject result = new JsonObject();
        result.add("tags", Json.array(ordered));
        return result;
    }

    /** The seed's recommended chat sets, each item with its persona, scene and universe filled in. */
    private static List<JsonObject> recommendedSets(Store store, JsonObject viewer) {
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject set : store.all("recommendedChatSets")) {
            JsonObject view = set.deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement element : Json.arr(set, "recommendedChatSetItems")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                JsonObject persona = store.get("personas", Json.str(item, "personaId"));
                if (persona == null) continue;
                JsonObject personaView = persona(store, viewer, persona);
                item.add("persona", personaView);
                item.add("scene", personaView.has("scene") ? personaView.get("scene") : new JsonObject());
                item.add("universe", personaView.has("universe") ? personaView.get("universe") : new JsonObject());
                items.add(item);
            }
            view.add("recommendedChatSetItems", items);
            sets.add(view);
        }
        return sets;
    }

    /**
     * The seed's ranking sets. A general personaSet lists personas by the set's statistics count
     * ("rankBy", numBubbles by default), so the ranking follows what the app does; a personalized
     * set names in dataUrl the list the app loads for it.
     */
    private static List<JsonObject> rankSets(Store store, JsonObject viewer) {
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject set : store.all("rankSets")) {
            JsonObject view = set.deepCopy();
            if ("personaSet".equals(Json.str(set, "type")) && !"personalized".equals(Json.str(set, "dataType"))) {
                String rankBy = Json.str(set, "rankBy") != null ? Json.str(set, "rankBy") : "numBubbles";
                JsonArray data = new JsonArray();
                int ranking = 0;
                for (JsonObject persona : byCount(visible(store), rankBy)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("ranking", ++ranking);
                    item.addProperty("rankingChange", 0);
                    item.add("persona", persona(store, viewer, persona));
                    data.add(item);
                }
                view.add("data", data);
            }
            sets.add(view);
        }
        return sets;
    }
}
