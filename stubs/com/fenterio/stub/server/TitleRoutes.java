/*
 * Stand-in backend (stubs/): titles and their chapters (TitleApi, ChapterApi). Titles and chapters
 * come from the seed; a title's chapters list by displayOrder (order=-displayOrder reverses it).
 * A like is kept per user and counts into the title's statistics; a read (titles/{id}/reads) is kept
 * per user, and my/reads/{titleId} answers the chapters read and the last one. A chapter answers
 * its sale type (no purchase is recorded here), its expanded content, images and audios, its
 * neighbours by displayOrder (404 past either end), and takes views (counted into its statistics);
 * a title's characters are the seed's titleCharacters rows of that titleId. my/free-charges/{titleId}
 * answers the caller's free charge of the title (FreeCharge: lastUsedAt) from its "freeCharges" row,
 * lastUsedAt null while it has none (nothing here uses a free charge).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

final class TitleRoutes {

    private TitleRoutes() {}

    static void register(Router router, Store store) {
        router.get("/titles/{titleId}", call -> Reply.ok(title(store, call.param("titleId"), call.user())));
        router.get("/public/titles/{titleId}", call -> Reply.ok(title(store, call.param("titleId"), null)));
        router.get("/chapters", call -> Reply.ok(Json.page(chapters(store, call), call)));
        router.get("/public/chapters", call -> Reply.ok(Json.page(chapters(store, call), call)));

        for (String prefix : new String[] {"", "/public"}) {
            router.get(prefix + "/characters", call -> Reply.ok(Json.page(
                    store.where("titleCharacters", c -> call.query("titleId").equals(Json.str(c, "titleId"))), call)));
            router.get(prefix + "/chapters/{chapterId}/saleType", call -> {
                JsonObject chapter = chapter(store, call.param("chapterId"));
                JsonObject answer = new JsonObject();
                answer.addProperty("id", Json.str(chapter, "id"));
                answer.addProperty("saleType", Json.str(chapter, "saleType"));
                answer.add("title", Json.publicView(find(store, Json.str(chapter, "titleId"))));
                return Reply.ok(answer);
            });
            router.get(prefix + "/chapters/{chapterId}", call -> Reply.ok(expanded(store, call.param("chapterId"))));
            router.get(prefix + "/chapters/{chapterId}/images", call -> Reply.ok(part(store, call, "images")));
            router.get(prefix + "/chapters/{chapterId}/audios", call -> Reply.ok(part(store, call, "audios")));
            router.get(prefix + "/chapters/{chapterId}/next", call -> Reply.ok(neighbour(store, call.param("chapterId"), 1)));
            router.get(prefix + "/chapters/{chapterId}/prev", call -> Reply.ok(neighbour(store, call.param("chapterId"), -1)));
            router.post(prefix + "/chapters/{chapterId}/view", call -> {
                JsonObject chapter = chapter(store, call.param("chapterId"));
                JsonObject statistics = Json.obj(chapter, "statistics");
                if (statistics == null) chapter.add("statistics", statistics = new JsonObject());
                statistics.addProperty("numViews", Json.num(statistics, "numViews") + 1);
                return Reply.created(new JsonObject());
            });
        }

        router.post("/titles/{titleId}/likes", call -> like(store, call, true));
        router.delete("/titles/{titleId}/likes/{userId}", call -> like(store, call, false));
        router.get("/titles/{titleId}/likes/{userId}", call -> {
            JsonObject like = new JsonObject();
            like.addProperty("isLike", liked(find(store, call.param("titleId")), call.param("userId")));
            return Reply.ok(like);
        });

        router.post("/titles/{titleId}/reads", call -> {
            JsonObject title = find(store, call.param("titleId"));
            JsonObject read = call.object().deepCopy();
            read.addProperty("titleId", Json.str(title, "id"));
            read.addProperty("_userId", Json.str(call.requireUser(), "id"));
            store.put("titleReads", read);
            return Reply.created(new JsonObject());
        });
        router.get("/my/free-charges/{titleId}", call -> {
            String me = Json.str(call.requireUser(), "id");
            String titleId = Json.str(find(store, call.param("titleId")), "id");
            List<JsonObject> charges = store.where("freeCharges",
                    c -> me.equals(Json.str(c, "userId")) && titleId.equals(Json.str(c, "titleId")));
            JsonObject answer = new JsonObject();
            answer.addProperty("lastUsedAt", charges.isEmpty() ? null : Json.str(charges.get(0), "lastUsedAt"));
            return Reply.ok(answer);
        });
        router.get("/my/reads/{titleId}", call -> {
            String me = Json.str(call.requireUser(), "id");
            String titleId = call.param("titleId");
            List<JsonObject> reads = store.where("titleReads",
                    r -> me.equals(Json.str(r, "_userId")) && titleId.equals(Json.str(r, "titleId")));
            JsonArray chapters = new JsonArray();
            for (JsonObject read : reads) {
                JsonPrimitive chapter = new JsonPrimitive(Json.str(read, "chapterId"));
                if (!chapters.contains(chapter)) chapters.add(chapter);
            }
            JsonObject answer = new JsonObject();
            answer.add("chapters", chapters);
            answer.addProperty("lastReadChapterId", reads.isEmpty() ? null : Json.str(reads.get(reads.size() - 1), "chapterId"));
            return Reply.ok(answer);
        });
    }

    private static JsonObject find(Store store, String id) {
        JsonObject title = store.get("titles", id);
        if (title == null) throw Reply.notFound("NOT_EXIST_TITLE", "title " + id);
        return title;
    }

    private static JsonObject chapter(Store store, String id) {
        JsonObject chapter = store.get("chapters", id);
        if (chapter == null) throw Reply.notFound("NOT_EXIST_CHAPTER", "chapter " + id);
        return chapter;
    }

    /** The chapter with its content and its title, as chapters/{id}?isExpand=true answers it. */
    private static JsonObject expanded(Store store, String id) {
        JsonObject chapter = Json.publicView(chapter(store, id)).getAsJsonObject();
        chapter.add("title", Json.publicView(find(store, Json.str(chapter, "titleId"))));
        return chapter;
    }

    /** {"images": [...]} or {"audios": [...]}: that list of the chapter. */
    private static JsonObject part(Store store, Call call, String key) {
        JsonObject answer = new JsonObject();
        answer.add(key, Json.publicView(Json.arr(chapter(store, call.param("chapterId")), key)));
        return answer;
    }

    /** {"id"} of the chapter of the same title next (step 1) or before (step -1) by displayOrder. */
    private static JsonObject neighbour(Store store, String id, int step) {
        JsonObject chapter = chapter(store, id);
        long order = Json.num(chapter, "displayOrder");
        JsonObject best = null;
        for (JsonObject other : store.where("chapters", c -> Json.str(chapter, "titleId").equals(Json.str(c, "titleId")))) {
            long distance = (Json.num(other, "displayOrder") - order) * step;
            if (distance > 0 && (best == null || distance < (Json.num(best, "displayOrder") - order) * step)) best = other;
        }
        if (best == null) throw Reply.notFound("NOT_EXIST_CHAPTER", "no chapter after " + id);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Json.str(best, "id"));
        return answer;
    }

    private static boolean liked(JsonObject title, String userId) {
        return Json.arr(title, "_likedBy").contains(new JsonPrimitive(userId));
    }

    private static JsonObject title(Store store, String id, JsonObject viewer) {
        JsonObject title = find(store, id);
        JsonObject view = Json.publicView(title).getAsJsonObject();
        view.addProperty("isLike", viewer != null && liked(title, Json.str(viewer, "id")));
        JsonObject writer = store.get("users", Json.str(title, "userId"));
        if (writer != null) view.add("user", Json.publicView(writer));
        return view;
    }

    /** The chapters of the query's titleId, each with its title, by displayOrder ("-" first: reversed). */
    private static List<JsonObject> chapters(Store store, Call call) {
        JsonObject title = find(store, call.query("titleId"));
        List<JsonObject> chapters = store.where("chapters", c -> Json.str(title, "id").equals(Json.str(c, "titleId")));
        Comparator<JsonObject> byOrder = Comparator.comparingLong(c -> Json.num(c, "displayOrder"));
        String order = call.query("order");
        chapters.sort(order != null && order.startsWith("-") ? byOrder.reversed() : byOrder);
        JsonObject titleView = Json.publicView(title).getAsJsonObject();
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject chapter = Json.publicView(chapters.get(i)).getAsJsonObject();
            chapter.add("title", titleView);
            chapters.set(i, chapter);
        }
        return chapters;
    }

    private static Reply like(Store store, Call call, boolean on) {
        JsonObject title = find(store, call.param("titleId"));
        JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
        JsonArray likedBy = Json.arr(title, "_likedBy");
        title.add("_likedBy", likedBy);
        boolean changed = on ? !likedBy.contains(me) : likedBy.remove(me);
        if (on && changed) likedBy.add(me);
        if (changed) {
            JsonObject statistics = Json.obj(title, "statistics");
            if (statistics == null) title.add("statistics", statistics = new JsonObject());
            statistics.addProperty("numLikes", Math.max(0, Json.num(statistics, "numLikes") + (on ? 1 : -1)));
        }
        return on ? Reply.created(new JsonObject()) : Reply.empty();
    }
}
