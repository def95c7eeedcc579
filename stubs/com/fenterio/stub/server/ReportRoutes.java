/*
 * Stand-in backend (stubs/): reports (ReportApi). The report types come from the seed, in display
 * order; a report of any kind (title, chapter, persona, review, message, ...) is kept with its
 * reporter, type, reason and target ids. An unknown type answers 400, a second report of the same
 * target by the same user 409, a new one 201.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ReportRoutes {

    private static final String[] KINDS = {
        "title", "persona", "persona-review", "universe", "universe-review", "scene",
        "scene-review", "user", "post", "comment", "reply", "image", "message"
    };

    private ReportRoutes() {}

    static void register(Router router, Store store) {
        router.get("/report-types", call -> {
            List<JsonObject> types = store.all("reportTypes");
            types.sort(Comparator.comparingInt(t -> t.get("displayOrder").getAsInt()));
            return Reply.ok(Json.page(types, call));
        });
        for (String kind : KINDS) {
            router.post("/" + kind + "-reports", call -> report(store, kind, call));
        }
    }

    private static Reply report(Store store, String kind, Call call) {
        JsonObject me = call.requireUser();
        JsonObject body = call.object();
        String type = Json.str(body, "reportTypeCode");
        if (type == null || store.where("reportTypes", t -> type.equals(Json.str(t, "code"))).isEmpty()) {
            return Reply.error(400, "BAD_REQUEST", "unknown report type " + type);
        }
        // The target is every id the body names (titleId, chapterId, chatId, messageId, ...).
        Map<String, String> target = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().endsWith("Id") && !entry.getValue().isJsonNull()) {
                target.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        String id = Json.str(me, "id") + ":" + kind + ":" + target;
        if (store.get("reports", id) != null) {
            return Reply.error(409, "CONFLICT", "already reported");
        }
        JsonObject report = body.deepCopy();
        report.addProperty("id", id);
        report.addProperty("kind", kind);
        report.addProperty("_userId", Json.str(me, "id"));
        report.addProperty("createdAt", Store.now());
        store.put("reports", report);
        return Reply.created(Json.publicView(report));
    }
}
