/*
 * Stand-in backend (stubs/): a creator's statistics (UserApi2's time series): for each persona, universe
 * or scene the caller created, the bubbles (users' messages) sent in chats with it during the period
 * ("hour", "day", "week", "month" back from now; "all" or none: ever), one page ordered by the "order"
 * query (numBubbles or createdAt, "-" for descending), and the period's total over all of them.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StatisticsRoutes {

    private StatisticsRoutes() {}

    static void register(Router router, Store store) {
        // kind in the path, the store's collection, the chat's id field, the item's field
        String[][] kinds = {
                {"persona", "personas", "personaId", "persona"},
                {"universe", "universes", "universeId", "universe"},
                {"scene", "scenes", "sceneId", "scene"},
        };
        for (String[] kind : kinds) {
            router.get("/my/" + kind[0] + "-time-series", call -> Reply.ok(Json.page(series(store, call, kind), call)));
            router.get("/my/" + kind[0] + "-time-series/total", call -> {
                long total = 0;
                for (JsonObject item : series(store, call, kind)) total += Json.num(item, "numBubbles");
                JsonObject result = new JsonObject();
                result.addProperty("totalNumBubbles", total);
                result.addProperty("timeInterval", call.query("timeInterval") == null ? "all" : call.query("timeInterval"));
                return Reply.ok(result);
            });
        }
    }

    private static List<JsonObject> series(Store store, Call call, String[] kind) {
        String me = Json.str(call.requireUser(), "id");
        Instant since = since(call.query("timeInterval"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject asset : store.where(kind[1], a -> me.equals(Json.str(a, "createdBy")))) {
            String id = Json.str(asset, "id");
            long bubbles = 0;
            for (JsonObject chat : store.where("chats", c -> id.equals(Json.str(c, kind[2])))) {
                bubbles += store.where("messages", m -> Json.str(chat, "id").equals(Json.str(m, "chatId"))
                        && "user".equals(Json.str(m, "type"))
                        && (since == null || !Instant.parse(Json.str(m, "createdAt")).isBefore(since))).size();
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("numBubbles", bubbles);
            item.addProperty("createdAt", Json.str(asset, "createdAt"));
            item.add(kind[3], Json.publicView(asset));
            items.add(item);
        }
        String order = call.query("order") == null ? "-numBubbles" : call.query("order");
        Comparator<JsonObject> by = order.endsWith("numBubbles")
                ? Comparator.comparingLong((JsonObject i) -> Json.num(i, "numBubbles"))
                : Comparator.comparing((JsonObject i) -> Json.str(i, "createdAt"));
        items.sort(order.startsWith("-") ? by.reversed() : by);
        return items;
    }

    private static Instant since(String interval) {
        if (interval == null) return null;
        switch (interval) {
            case "hour": return Instant.now().minus(Duration.ofHours(1));
            case "day": return Instant.now().minus(Duration.ofDays(1));
            case "week": return Instant.now().minus(Duration.ofDays(7));
            case "month": return Instant.now().minus(Duration.ofDays(30));
            default: return null;
        }
    }
}
