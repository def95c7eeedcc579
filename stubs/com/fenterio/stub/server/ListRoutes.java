/*
 * Stand-in backend (stubs/): the asset endpoints (personas, scenes, universes: ChatbotApi, SceneApi,
 * UniverseApi) and the lists the main tabs read (TagsApi: popular tags and the tag search by name; OpenRankSetsApi, AlviLorApi, PushApi,
 * banners): asset lists, top, search, bookmarks, the caller's own, one asset, likes and bookmarks,
 * the caller's user personas, the recommended chat sets, the ranking sets and the notifications (all, or
 * one type's). An asset is answered in the shape of the app's model, with the caller's isLiked/isBookmarked and its
 * creator (and a persona's scene and universe) filled in.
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
        assets(router, store, "personas", "NOT_EXIST_PERSONA");
        assets(router, store, "scenes", "NOT_EXIST_SCENE");
        assets(router, store, "universes", "NOT_EXIST_UNIVERSE");
        router.get("/public/scenes", call -> Reply.ok(Json.page(views(call, store, "scenes", sorted(call, visible(store, "scenes"))), call)));
        router.get("/my/user-personas", call -> {
            String me = Json.str(call.requireUser(), "id");
            List<JsonObject> mine = store.where("userPersonas", p -> me.equals(Json.str(p, "createdBy")));
            JsonObject page = Json.page(mine, call);
            JsonObject lastUsed = null;
            for (JsonObject persona : mine) {
                if (lastUsed == null || String.valueOf(Json.str(persona, "lastUsedAt")).compareTo(String.valueOf(Json.str(lastUsed, "lastUsedAt"))) > 0) {
                    lastUsed = persona;
                }
            }
            page.add("lastUsedResults", lastUsed == null ? new JsonArray() : Json.array(List.of(lastUsed)));
            return Reply.ok(page);
        });
        router.get("/personas/popular-tags", call -> Reply.ok(popularTags(store)));
        router.get("/public/personas/popular-tags", call -> Reply.ok(popularTags(store)));
        router.get("/search/tags", call -> Reply.ok(Json.page(tagsNamed(store, call.query("name")), call)));
        router.get("/public/search/tags", call -> Reply.ok(Json.page(tagsNamed(store, call.query("name")), call)));
        router.get("/open-recommended-chat-sets", call -> Reply.ok(Json.page(recommendedSets(store, call.user()), call)));
        router.get("/public/open-rank-sets", call -> Reply.ok(Json.page(rankSets(store, null), call)));
        router.get("/open-rank-sets", call -> Reply.ok(Json.page(rankSets(store, call.requireUser()), call)));
        router.get("/rolling-configurations/weekly-banner/mobile", call -> Reply.ok(Json.obj(store.config(), "weeklyBannerRolling")));
        router.get("/public/rolling-configurations/weekly-banner/mobile", call -> Reply.ok(Json.obj(store.config(), "weeklyBannerRolling")));
        seeded(router, store, "/open-popup-banners", "popupBanners");
        seeded(router, store, "/public/open-popup-banners", "popupBanners");
        seeded(router, store, "/open-weekly-banners/v2", "weeklyBanners");
        seeded(router, store, "/public/open-weekly-banners", "weeklyBanners");
        seeded(router, store, "/open-censorship-sets", "censorshipSets");
        seeded(router, store, "/system-push-configurations", "systemPushConfigurations");
        router.get("/my/pushes", call -> {
            String me = Json.str(call.requireUser(), "id");
            // type: a tab's filter, the type's constant name (EVENT) for the push's lowercase type (event); none for all.
            String type = call.query("type");
            List<JsonObject> pushes = store.where("pushes", p -> me.equals(Json.str(p, "userId"))
                    && (type == null || type.equalsIgnoreCase(Json.str(p, "type"))));
            pushes.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "createdAt")).reversed());
            return Reply.ok(Json.page(pushes, call));
        });
    }

    /** A list the server only reads out of the seed (banners, censorship sets, ...), a page at a time. */
    private static void seeded(Router router, Store store, String path, String collection) {
        router.get(path, call -> Reply.ok(Json.page(store.all(collection), call)));
    }

    /**
     * The endpoints one kind of asset (personas, scenes, universes) shares: the list (v2), top
     * (v2), search (v2), the caller's own and bookmarked ones, one asset (public or signed-in),
     * likes, bookmarks and delete.
     */
    private static void assets(Router router, Store store, String kind, String missing) {
        router.get("/" + kind + "/v2", call -> Reply.ok(Json.page(views(call, store, kind, sorted(call, visible(store, kind))), call)));
        router.get("/" + kind + "/top/v2", call -> Reply.ok(Json.page(views(call, store, kind, byCount(visible(store, kind), "numBubbles")), call)));
        router.get("/search/" + kind + "/v2", call -> Reply.ok(Json.page(searchRows(store, search(call, store, kind)), call)));
        router.get("/my/" + kind, call -> {
            String me = Json.str(call.requireUser(), "id");
            return Reply.ok(Json.page(views(call, store, kind, store.where(kind, a -> me.equals(Json.str(a, "createdBy")))), call));
        });
        router.get("/my/bookmarks/" + kind, call -> {
            JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
            return Reply.ok(Json.page(views(call, store, kind, store.where(kind, a -> Json.arr(a, "_bookmarkedBy").contains(me))), call));
        });
        router.get("/" + kind + "/{id}", call -> Reply.ok(view(store, call.user(), kind, asset(store, kind, missing, call.param("id")))));
        router.get("/public/" + kind + "/{id}", call -> Reply.ok(view(store, null, kind, asset(store, kind, missing, call.param("id")))));
        router.post("/" + kind + "/{id}/likes", call -> mark(call, asset(store, kind, missing, call.param("id")), "_likedBy", "numLikes", true));
        router.delete("/" + kind + "/{id}/likes", call -> mark(call, asset(store, kind, missing, call.param("id")), "_likedBy", "numLikes", false));
        router.post("/" + kind + "/{id}/bookmarks", call -> mark(call, asset(store, kind, missing, call.param("id")), "_bookmarkedBy", "numBookmarks", true));
        router.delete("/" + kind + "/{id}/bookmarks", call -> mark(call, asset(store, kind, missing, call.param("id")), "_bookmarkedBy", "numBookmarks", false));
        router.delete("/" + kind + "/{id}", call -> {
            JsonObject asset = asset(store, kind, missing, call.param("id"));
            if (!Json.str(call.requireUser(), "id").equals(Json.str(asset, "createdBy"))) {
                return Reply.error(403, "FORBIDDEN", "not your " + kind);
            }
            store.remove(kind, Json.str(asset, "id"));
            return Reply.empty();
        });
    }

    private static JsonObject asset(Store store, String kind, String missing, String id) {
        JsonObject asset = store.get(kind, id);
        if (asset == null) throw Reply.notFound(missing, kind + " " + id);
        return asset;
    }

    static JsonObject persona(Store store, String id) {
        return asset(store, "personas", "NOT_EXIST_PERSONA", id);
    }

    static JsonObject persona(Store store, JsonObject viewer, JsonObject persona) {
        return view(store, viewer, "personas", persona);
    }

    /**
     * An asset as the app's Persona, Scene or Universe model reads it, seen by viewer (null:
     * public): isLiked and isBookmarked are the viewer's, user is its creator; a persona also gets
     * its scene and universe from their ids (sceneId, universeId) and whether the viewer blocked it (isBlockedByUser).
     */
    static JsonObject view(Store store, JsonObject viewer, String kind, JsonObject asset) {
        JsonObject view = asset.deepCopy();
        JsonPrimitive me = viewer == null ? null : new JsonPrimitive(Json.str(viewer, "id"));
        view.addProperty("isLiked", me != null && Json.arr(asset, "_likedBy").contains(me));
        view.addProperty("isBookmarked", me != null && Json.arr(asset, "_bookmarkedBy").contains(me));
        JsonObject creator = store.get("users", Json.str(asset, "createdBy"));
        if (creator != null) view.add("user", creator.deepCopy());
        if (kind.equals("personas")) {
            view.addProperty("isBlockedByUser", me != null && store.get("personaBlocks", me.getAsString() + ":" + Json.str(asset, "id")) != null);
            JsonObject scene = store.get("scenes", Json.str(asset, "sceneId"));
            if (scene != null) view.add("scene", scene.deepCopy());
            JsonObject universe = store.get("universes", Json.str(asset, "universeId"));
            if (universe != null) view.add("universe", universe.deepCopy());
        }
        return view;
    }

    private static List<JsonObject> views(Call call, Store store, String kind, List<JsonObject> assets) {
        JsonObject viewer = call.user();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject asset : assets) views.add(view(store, viewer, kind, asset));
        return views;
    }

    private static List<JsonObject> visible(Store store, String kind) {
        return store.where(kind, a -> Json.bool(a, "isVisible") && !Json.bool(a, "isBlocked"));
    }

    /**
     * The list's order: sort=likes|bubbles|newest or the explore list's order=liked|played (else as stored);
     * gender (or the explore list's genders, in the app's words: 여자,남자,기타) and tagId filter it, and so
     * does onlyBookmark (the caller's bookmarks).
     */
    private static List<JsonObject> sorted(Call call, List<JsonObject> assets) {
        String gender = call.query("gender") != null ? call.query("gender") : call.query("genders") == null ? null
                : call.query("genders").replace("여자", "female").replace("남자", "male").replace("기타", "other");
        if (gender != null && !gender.isEmpty()) {
            List<String> genders = List.of(gender.toLowerCase(Locale.ROOT).split(","));
            assets.removeIf(a -> !genders.contains(String.valueOf(Json.str(a, "gender")).toLowerCase(Locale.ROOT)));
        }
        String tag = call.query("tagIds") != null ? call.query("tagIds") : call.query("tagId");
        if (tag != null && !tag.isEmpty()) {
            List<String> tags = List.of(tag.split(","));
            assets.removeIf(a -> {
                for (JsonElement t : Json.arr(a, "tags")) if (tags.contains(Json.str(t.getAsJsonObject(), "id"))) return false;
                return true;
            });
        }
        if (Boolean.parseBoolean(call.query("onlyBookmark"))) assets.removeIf(a -> call.user() == null || !Json.arr(a, "_bookmarkedBy").contains(new JsonPrimitive(Json.str(call.user(), "id"))));
        String sort = String.valueOf(call.query("sort") != null ? call.query("sort") : call.query("sortBy") != null ? call.query("sortBy") : call.query("order")).toLowerCase(Locale.ROOT);
        if (sort.contains("like")) return byCount(assets, "numLikes");
        if (sort.contains("bubble") || sort.contains("play") || sort.contains("popular")) return byCount(assets, "numBubbles");
        if (sort.contains("new") || sort.contains("created")) {
            assets.sort(Comparator.comparing((JsonObject a) -> String.valueOf(Json.str(a, "createdAt"))).reversed());
        }
        return assets;
    }

    private static List<JsonObject> byCount(List<JsonObject> assets, String count) {
        assets.sort(Comparator.comparingLong((JsonObject a) -> Json.num(Json.obj(a, "statistics"), count)).reversed());
        return assets;
    }

    /** Visible assets whose name, introduction, place or a tag holds the keyword (any case). */
    private static List<JsonObject> search(Call call, Store store, String kind) {
        String keyword = null;
        for (String key : new String[] {"keyword", "query", "q", "name", "search"}) {
            if (call.query(key) != null) keyword = call.query(key);
        }
        String needle = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject asset : visible(store, kind)) {
            StringBuilder text = new StringBuilder();
            for (String field : new String[] {"name", "introduction", "place"}) text.append(Json.str(asset, field)).append(' ');
            for (JsonElement tag : Json.arr(asset, "tags")) text.append(Json.str(tag.getAsJsonObject(), "name")).append(' ');
            if (text.toString().toLowerCase(Locale.ROOT).contains(needle)) found.add(asset);
        }
        return found;
    }

    /**
     * Search hits as the app's search models (SearchPersonas, SearchScene, SearchUniverse) read them: one flat
     * row an asset, flags as 0/1, its statistics' counts, its creator's userId/username/writername/avatar, and
     * its cover image URLs and tag names comma-joined.
     */
    private static List<JsonObject> searchRows(Store store, List<JsonObject> assets) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject asset : assets) {
            JsonObject row = new JsonObject();
            for (String key : asset.keySet()) {
                JsonElement value = asset.get(key);
                if (!value.isJsonPrimitive()) continue;
                if (value.getAsJsonPrimitive().isBoolean()) row.addProperty(key, value.getAsBoolean() ? 1 : 0);
                else row.add(key, value);
            }
            JsonObject statistics = Json.obj(asset, "statistics");
            for (String count : new String[] {"numChats", "numLikes", "numBubbles", "numReviews"}) {
                row.addProperty(count, Json.num(statistics, count));
            }
            JsonObject creator = store.get("users", Json.str(asset, "createdBy"));
            if (creator != null) {
                String userId = Json.str(creator, "id");
                if (userId.matches("\\d+")) row.addProperty("userId", Long.parseLong(userId));
                for (String key : new String[] {"username", "writername", "avatar"}) {
                    if (Json.str(creator, key) != null) row.addProperty(key, Json.str(creator, key));
                }
            }
            List<String> covers = new ArrayList<>();
            for (JsonElement cover : Json.arr(asset, "coverImages")) {
                covers.add(cover.isJsonObject() ? Json.str(cover.getAsJsonObject(), "url") : cover.getAsString());
            }
            if (!covers.isEmpty()) row.addProperty("coverImageUrls", String.join(",", covers));
            List<String> tags = new ArrayList<>();
            for (JsonElement tag : Json.arr(asset, "tags")) tags.add(Json.str(tag.getAsJsonObject(), "name"));
            if (!tags.isEmpty()) row.addProperty("tagNames", String.join(",", tags));
            rows.add(row);
        }
        return rows;
    }

    /** A like or bookmark of the caller, kept in the persona's list and its statistics count. */
    private static Reply mark(Call call, JsonObject persona, String list, String count, boolean on) {
        JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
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

    /** The app's PopularTags: the tags of the visible personas ranked by use, the most used first. */
    private static JsonObject popularTags(Store store) {
        java.util.Map<String, JsonObject> tags = new java.util.LinkedHashMap<>();
        java.util.Map<String, Integer> uses = new java.util.HashMap<>();
        for (JsonObject persona : visible(store, "personas")) {
            for (JsonElement tag : Json.arr(persona, "tags")) {
                String id = Json.str(tag.getAsJsonObject(), "id");
                tags.putIfAbsent(id, tag.getAsJsonObject());
                uses.merge(id, 1, Integer::sum);
            }
        }
        List<JsonObject> ordered = new ArrayList<>(tags.values());
        ordered.sort(Comparator.comparingInt((JsonObject t) -> uses.get(Json.str(t, "id"))).reversed());
        JsonArray ranked = new JsonArray();
        for (JsonObject tag : ordered) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Json.str(tag, "id"));
            item.addProperty("name", Json.str(tag, "name"));
            item.addProperty("rank", ranked.size() + 1);
            ranked.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("tags", ranked);
        return result;
    }

    /** The app's SearchTags rows: the tags of the visible assets whose name holds the typed text, each once. */
    private static List<JsonObject> tagsNamed(Store store, String name) {
        java.util.Map<String, JsonObject> tags = new java.util.LinkedHashMap<>();
        String typed = name == null ? "" : name.toLowerCase();
        for (String kind : new String[] {"personas", "scenes", "universes"}) {
            for (JsonObject asset : visible(store, kind)) {
                for (JsonElement tag : Json.arr(asset, "tags")) {
                    String tagName = Json.str(tag.getAsJsonObject(), "name");
                    if (tagName != null && tagName.toLowerCase().contains(typed)) tags.putIfAbsent(tagName, tag.getAsJsonObject());
                }
            }
        }
        return new ArrayList<>(tags.values());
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
                for (JsonObject persona : byCount(visible(store, "personas"), rankBy)) {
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
