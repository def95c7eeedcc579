/*
 * Stand-in backend (stubs/): the reviews of personas, scenes and universes and their replies
 * (ChatbotApi, SceneApi, UniverseApi): a page of an asset's reviews (public or signed-in), writing,
 * changing and deleting a review, its likes and pin, and its replies (read, write, change, delete, like). A
 * review or reply is answered in the shape of the app's Review model: the caller's isLiked, its
 * writer as user, statistics.numLikes/numReplies; the asset's pinned review also in pinnedResults. A listing leaves out
 * the reviews and replies of writers the caller blocked (user-hates).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ReviewRoutes {

    private ReviewRoutes() {}

    static void register(Router router, Store store) {
        reviews(router, store, "personas", "persona", "personaId", "NOT_EXIST_PERSONA");
        reviews(router, store, "scenes", "scene", "sceneId", "NOT_EXIST_SCENE");
        reviews(router, store, "universes", "universe", "universeId", "NOT_EXIST_UNIVERSE");
    }

    /**
     * One kind's endpoints: /{kind}/{id}/{name}-reviews (and /public/...), /{name}-reviews/{id}
     * (PUT, DELETE, likes, pin, replies) and /{name}-review-replies/{id}. Reviews are kept in the
     * collection "{name}Reviews" under the asset's id field; replies in "{name}ReviewReplies".
     */
    private static void reviews(Router router, Store store, String kind, String name, String idField, String missingAsset) {
        String reviews = name + "Reviews";
        String replies = name + "ReviewReplies";
        String missing = "NOT_EXIST_" + name.toUpperCase() + "_REVIEW";
        String path = "/" + name + "-reviews/{id}";
        router.get("/" + kind + "/{id}/" + name + "-reviews", call -> list(call, store, kind, reviews, idField, missingAsset, call.user()));
        router.get("/public/" + kind + "/{id}/" + name + "-reviews", call -> list(call, store, kind, reviews, idField, missingAsset, null));
        router.post("/" + kind + "/{id}/" + name + "-reviews", call -> {
            JsonObject user = call.requireUser();
            asset(store, kind, missingAsset, call.param("id"));
            JsonObject review = written(user, call.object());
            review.addProperty(idField, call.param("id"));
            store.put(reviews, review);
            return Reply.empty();
        });
        router.put(path, call -> {
            JsonObject review = own(call, reviewOrReply(store, reviews, replies, missing, call.param("id")));
            review.addProperty("review", Json.str(call.object(), "review"));
            review.addProperty("updatedAt", Store.now());
            return Reply.empty();
        });
        router.delete(path, call -> {
            JsonObject review = own(call, review(store, reviews, missing, call.param("id")));
            store.remove(reviews, Json.str(review, "id"));
            for (JsonObject reply : store.where(replies, r -> Json.str(review, "id").equals(Json.str(r, "_reviewId")))) {
                store.remove(replies, Json.str(reply, "id"));
            }
            return Reply.empty();
        });
        router.post(path + "/likes", call -> like(call, reviewOrReply(store, reviews, replies, missing, call.param("id")), true));
        router.delete(path + "/likes", call -> like(call, reviewOrReply(store, reviews, replies, missing, call.param("id")), false));
        router.post(path + "/pin", call -> pin(call, store, kind, reviews, idField, review(store, reviews, missing, call.param("id")), true));
        router.delete(path + "/pin", call -> pin(call, store, kind, reviews, idField, review(store, reviews, missing, call.param("id")), false));
        router.get(path + "/replies", call -> {
            JsonObject review = review(store, reviews, missing, call.param("id"));
            List<String> blocked = blocked(store, call.user());
            List<JsonObject> found = store.where(replies, r -> Json.str(review, "id").equals(Json.str(r, "_reviewId"))
                    && !blocked.contains(Json.str(r, "createdBy")));
            return Reply.ok(Json.page(views(store, call.user(), found), call));
        });
        router.post(path + "/replies", call -> {
            JsonObject user = call.requireUser();
            JsonObject review = review(store, reviews, missing, call.param("id"));
            JsonObject reply = written(user, call.object());
            reply.addProperty("_reviewId", Json.str(review, "id"));
            reply.addProperty(idField, Json.str(review, idField));
            store.put(replies, reply);
            count(review, "numReplies", 1);
            return Reply.empty();
        });
        router.delete("/" + name + "-review-replies/{id}", call -> {
            JsonObject reply = own(call, review(store, replies, "NOT_EXIST_REPLY", call.param("id")));
            store.remove(replies, Json.str(reply, "id"));
            JsonObject review = store.get(reviews, Json.str(reply, "_reviewId"));
            if (review != null) count(review, "numReplies", -1);
            return Reply.empty();
        });
    }

    /** A page of the asset's reviews, sorted by "order"/"sort" (-statistics.numLikes, -createdAt). */
    private static Reply list(Call call, Store store, String kind, String reviews, String idField, String missingAsset, JsonObject viewer) {
        String id = Json.str(asset(store, kind, missingAsset, call.param("id")), "id");
        List<String> blocked = blocked(store, viewer);
        List<JsonObject> found = store.where(reviews, r -> id.equals(Json.str(r, idField)) && !blocked.contains(Json.str(r, "createdBy")));
        String order = String.valueOf(call.query("order") != null ? call.query("order") : call.query("sort"));
        if (order.contains("numLikes") || order.toLowerCase().contains("like")) {
            found.sort(Comparator.comparingLong((JsonObject r) -> Json.num(Json.obj(r, "statistics"), "numLikes")).reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createdAt"))).reversed());
        }
        JsonObject page = Json.page(views(store, viewer, found), call);
        List<JsonObject> pinned = new ArrayList<>();
        for (JsonObject review : found) if (Json.str(review, "pinnedAt") != null) pinned.add(view(store, viewer, review));
        page.add("pinnedResults", Json.array(pinned));
        return Reply.ok(page);
    }

    /** The ids of the users the viewer blocked (user-hates); their reviews and replies are left out of the lists. */
    private static List<String> blocked(Store store, JsonObject viewer) {
        List<String> blocked = new ArrayList<>();
        String me = viewer == null ? null : Json.str(viewer, "id");
        for (JsonObject hate : store.where("userHates", h -> me != null && me.equals(Json.str(h, "createdBy")))) {
            blocked.add(Json.str(Json.obj(hate, "toUser"), "id"));
        }
        return blocked;
    }

    private static JsonObject asset(Store store, String kind, String missing, String id) {
        JsonObject asset = store.get(kind, id);
        if (asset == null) throw Reply.notFound(missing, kind + " " + id);
        return asset;
    }

    private static JsonObject review(Store store, String collection, String missing, String id) {
        JsonObject review = store.get(collection, id);
        if (review == null) throw Reply.notFound(missing, collection + " " + id);
        return review;
    }

    /**
     * The review, or else the reply with that id: the app likes and changes a reply through its review's likes and
     * update paths (the APIs have no reply likes or reply update).
     */
    private static JsonObject reviewOrReply(Store store, String reviews, String replies, String missing, String id) {
        JsonObject reply = store.get(replies, id);
        return reply != null ? reply : review(store, reviews, missing, id);
    }

    /** A new review or reply by user with the body's text. */
    private static JsonObject written(JsonObject user, JsonObject body) {
        String review = Json.str(body, "review");
        if (review == null || review.isBlank()) throw new Reply.Failure(400, "BAD_REQUEST", "review is empty");
        JsonObject written = new JsonObject();
        written.addProperty("review", review);
        written.addProperty("createdBy", Json.str(user, "id"));
        written.addProperty("updatedBy", Json.str(user, "id"));
        written.addProperty("updatedAt", Store.now());
        JsonObject statistics = new JsonObject();
        statistics.addProperty("numLikes", 0);
        statistics.addProperty("numReplies", 0);
        written.add("statistics", statistics);
        return written;
    }

    /** The review if the caller wrote it; else 403. */
    private static JsonObject own(Call call, JsonObject review) {
        if (!Json.str(call.requireUser(), "id").equals(Json.str(review, "createdBy"))) {
            throw new Reply.Failure(403, "FORBIDDEN", "not your review");
        }
        return review;
    }

    private static Reply like(Call call, JsonObject review, boolean on) {
        JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
        JsonArray likes = Json.arr(review, "_likedBy");
        review.add("_likedBy", likes);
        boolean changed = on ? !likes.contains(me) : likes.remove(me);
        if (on && changed) likes.add(me);
        if (changed) count(review, "numLikes", on ? 1 : -1);
        return Reply.empty();
    }

    /** Only the asset's creator pins; one pinned review an asset. */
    private static Reply pin(Call call, Store store, String kind, String reviews, String idField, JsonObject review, boolean on) {
        JsonObject asset = store.get(kind, Json.str(review, idField));
        if (asset == null || !Json.str(call.requireUser(), "id").equals(Json.str(asset, "createdBy"))) {
            return Reply.error(403, "FORBIDDEN", "not your " + kind);
        }
        for (JsonObject other : store.where(reviews, r -> Json.str(asset, "id").equals(Json.str(r, idField)))) other.remove("pinnedAt");
        if (on) review.addProperty("pinnedAt", Store.now());
        return Reply.empty();
    }

    private static void count(JsonObject review, String count, int by) {
        JsonObject statistics = Json.obj(review, "statistics");
        if (statistics == null) review.add("statistics", statistics = new JsonObject());
        statistics.addProperty(count, Math.max(0, Json.num(statistics, count) + by));
    }

    private static List<JsonObject> views(Store store, JsonObject viewer, List<JsonObject> found) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject review : found) views.add(view(store, viewer, review));
        return views;
    }

    /** The review as the app's Review reads it: the viewer's isLiked and the writer as user. */
    private static JsonObject view(Store store, JsonObject viewer, JsonObject review) {
        JsonObject view = review.deepCopy();
        view.addProperty("isLiked", viewer != null && Json.arr(review, "_likedBy").contains(new JsonPrimitive(Json.str(viewer, "id"))));
        JsonObject writer = store.get("users", Json.str(review, "createdBy"));
        if (writer != null) view.add("user", writer.deepCopy());
        return view;
    }
}
