/*
 * Stand-in backend (stubs/): the community (app.api.PostApi). Posts are kept with their writer and
 * listed on the writer's page (users/{userId}/posts), newest first; comments of a post and replies
 * of a comment are kept under their parent, oldest first, and count into the parent's statistics.
 * A listing of comments or replies leaves out those whose writer the caller blocked (user-hates).
 * Likes are kept per user (posts, comments, replies); a like read answers 404 when there is none.
 * Follows (UserApi2): a user follows another (users/{userId}/followers), kept as a follow document,
 * counted into both users' statistics and listed as the one's followers and the other's following.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommunityRoutes {

    private CommunityRoutes() {}

    static void register(Router router, Store store) {
        router.post("/posts", call -> {
            JsonObject body = call.object();
            JsonObject post = new JsonObject();
            post.addProperty("content", Json.str(body, "content"));
            if (body.has("attachment")) post.add("attachment", body.get("attachment"));
            post.addProperty("_userId", Json.str(call.requireUser(), "id"));
            store.put("posts", post);
            return Reply.created(idOf(post));
        });
        router.get("/users/{userId}/posts", call -> {
            String userId = call.param("userId");
            List<JsonObject> posts = store.where("posts", p -> userId.equals(Json.str(p, "_userId")));
            posts.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "createdAt"))
                    .thenComparing(p -> Long.parseLong(Json.str(p, "id"))).reversed());
            return Reply.ok(Json.page(views(store, posts), call));
        });
        router.get("/posts/{postId}", call -> Reply.ok(view(store, item(store, "posts", call.param("postId")))));
        router.put("/posts/{postId}", call -> {
            JsonObject post = own(store, call, "posts", call.param("postId"));
            JsonObject body = call.object();
            post.addProperty("content", Json.str(body, "content"));
            post.add("attachment", body.get("attachment"));
            post.addProperty("updatedAt", Store.now());
            return Reply.ok(view(store, post));
        });
        router.delete("/posts/{postId}", call -> remove(store, call, "posts", call.param("postId")));

        child(router, store, "/posts/{postId}/comments", "postId", "posts", "comments", "numComments");
        child(router, store, "/comments/{commentId}/replies", "commentId", "comments", "replies", "numReplies");
        router.delete("/comments/{commentId}", call -> remove(store, call, "comments", call.param("commentId")));
        router.delete("/replies/{replyId}", call -> remove(store, call, "replies", call.param("replyId")));

        likes(router, store, "posts", "postId");
        likes(router, store, "comments", "commentId");
        likes(router, store, "replies", "replyId");

        router.post("/users/{userId}/followers", call -> follow(store, call, call.param("userId"),
                Json.str(call.requireUser(), "id"), true));
        router.delete("/users/{userId}/followers/{followerId}", call -> {
            if (!Json.str(call.requireUser(), "id").equals(call.param("followerId"))) {
                return Reply.error(403, "FORBIDDEN", "not your follow");
            }
            return follow(store, call, call.param("userId"), call.param("followerId"), false);
        });
        router.get("/users/{userId}/followers/{followerId}", call -> {
            JsonObject follow = store.get("follows", call.param("followerId") + ">" + call.param("userId"));
            if (follow == null) return Reply.error(404, "NOT_FOUND", "no follow");
            return Reply.ok(Json.publicView(follow));
        });
        for (String prefix : new String[] {"", "/public"}) {
            router.get(prefix + "/users/{userId}/followers", call -> Reply.ok(Json.page(
                    follows(store, call, "followingId", "followerId", "follower"), call)));
            router.get(prefix + "/users/{userId}/following", call -> Reply.ok(Json.page(
                    follows(store, call, "followerId", "followingId", "user"), call)));
        }
    }

    private static Reply follow(Store store, Call call, String followingId, String followerId, boolean on) {
        JsonObject following = item(store, "users", followingId);
        JsonObject follower = item(store, "users", followerId);
        String id = followerId + ">" + followingId;
        boolean changed = on ? store.get("follows", id) == null : store.remove("follows", id) != null;
        if (on && changed) {
            JsonObject follow = new JsonObject();
            follow.addProperty("id", id);
            follow.addProperty("followerId", followerId);
            follow.addProperty("followingId", followingId);
            store.put("follows", follow);
        }
        if (changed) {
            count(following, "numFollowers", on ? 1 : -1);
            count(follower, "numFollowing", on ? 1 : -1);
        }
        return on ? Reply.created(new JsonObject()) : Reply.empty();
    }

    /** The follows whose [by] is the path's user, each with the other user under [as] (Follower/Following). */
    private static List<JsonObject> follows(Store store, Call call, String by, String other, String as) {
        String userId = item(store, "users", call.param("userId")).get("id").getAsString();
        JsonObject viewer = call.user();
        String me = viewer == null ? null : Json.str(viewer, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : store.where("follows", f -> userId.equals(Json.str(f, by)))) {
            String otherId = Json.str(follow, other);
            JsonObject row = new JsonObject();
            row.add(as, Json.publicView(item(store, "users", otherId)));
            row.addProperty("isFollowing", me != null && store.get("follows", me + ">" + otherId) != null);
            row.addProperty("isMine", otherId.equals(me));
            rows.add(row);
        }
        return rows;
    }

    /** Writing (POST) and listing (GET) the comments of a post or the replies of a comment. */
    private static void child(Router router, Store store, String path, String param, String parents,
                              String kind, String count) {
        router.post(path, call -> {
            JsonObject parent = item(store, parents, call.param(param));
            JsonObject child = new JsonObject();
            child.addProperty("comment", Json.str(call.object(), "comment"));
            child.addProperty("_userId", Json.str(call.requireUser(), "id"));
            child.addProperty("_parentId", Json.str(parent, "id"));
            store.put(kind, child);
            count(parent, count, 1);
            return Reply.created(idOf(child));
        });
        router.get(path, call -> {
            String parentId = item(store, parents, call.param(param)).get("id").getAsString();
            JsonObject viewer = call.user();
            String me = viewer == null ? null : Json.str(viewer, "id");
            List<String> blocked = new ArrayList<>();
            for (JsonObject hate : store.where("userHates", h -> me != null && me.equals(Json.str(h, "createdBy")))) {
                blocked.add(Json.str(Json.obj(hate, "toUser"), "id"));
            }
            return Reply.ok(Json.page(views(store, store.where(kind, c -> parentId.equals(Json.str(c, "_parentId"))
                    && !blocked.contains(Json.str(c, "_userId")))), call));
        });
    }

    private static void likes(Router router, Store store, String kind, String param) {
        String path = "/" + kind + "/{" + param + "}/likes";
        router.post(path, call -> mark(store, call, kind, param, true));
        router.delete(path + "/{userId}", call -> mark(store, call, kind, param, false));
        router.get(path + "/{userId}", call -> {
            JsonPrimitive user = new JsonPrimitive(call.param("userId"));
            if (!Json.arr(item(store, kind, call.param(param)), "_likedBy").contains(user)) {
                return Reply.error(404, "NOT_FOUND", "no like");
            }
            return Reply.empty();
        });
        router.get("/users/{userId}/likes/" + kind, call -> {
            JsonPrimitive user = new JsonPrimitive(call.param("userId"));
            List<JsonObject> ids = new ArrayList<>();
            for (JsonObject liked : store.where(kind, i -> Json.arr(i, "_likedBy").contains(user))) ids.add(idOf(liked));
            return Reply.ok(Json.page(ids, call));
        });
    }

    private static Reply mark(Store store, Call call, String kind, String param, boolean on) {
        JsonObject item = item(store, kind, call.param(param));
        JsonPrimitive me = new JsonPrimitive(Json.str(call.requireUser(), "id"));
        JsonArray likedBy = Json.arr(item, "_likedBy");
        item.add("_likedBy", likedBy);
        boolean changed = on ? !likedBy.contains(me) : likedBy.remove(me);
        if (on && changed) likedBy.add(me);
        if (changed) count(item, "numLikes", on ? 1 : -1);
        return Reply.empty();
    }

    private static Reply remove(Store store, Call call, String kind, String id) {
        JsonObject item = own(store, call, kind, id);
        store.remove(kind, Json.str(item, "id"));
        for (String parents : new String[] {"posts", "comments"}) {
            JsonObject parent = store.get(parents, Json.str(item, "_parentId"));
            if (parent != null) count(parent, kind.equals("comments") ? "numComments" : "numReplies", -1);
        }
        return Reply.empty();
    }

    private static JsonObject own(Store store, Call call, String kind, String id) {
        JsonObject item = item(store, kind, id);
        if (!Json.str(call.requireUser(), "id").equals(Json.str(item, "_userId"))) {
            throw new Reply.Failure(403, "FORBIDDEN", "not yours");
        }
        return item;
    }

    private static JsonObject item(Store store, String kind, String id) {
        JsonObject item = store.get(kind, id);
        if (item == null) throw Reply.notFound("NOT_FOUND", kind + " " + id);
        return item;
    }

    private static void count(JsonObject item, String count, int by) {
        JsonObject statistics = Json.obj(item, "statistics");
        if (statistics == null) item.add("statistics", statistics = new JsonObject());
        statistics.addProperty(count, Math.max(0, Json.num(statistics, count) + by));
    }

    private static JsonObject idOf(JsonObject item) {
        JsonObject id = new JsonObject();
        id.addProperty("id", Json.str(item, "id"));
        return id;
    }

    /** What the app's Post/PostComment/PostReply read: the item with its writer as "user". */
    private static JsonObject view(Store store, JsonObject item) {
        JsonObject view = Json.publicView(item).getAsJsonObject();
        JsonObject user = store.get("users", Json.str(item, "_userId"));
        if (user != null) view.add("user", Json.publicView(user));
        return view;
    }

    private static List<JsonObject> views(Store store, List<JsonObject> items) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject item : items) views.add(view(store, item));
        return views;
    }
}
