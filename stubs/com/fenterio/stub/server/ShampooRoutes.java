/*
 * Stand-in backend (stubs/): the shampoo (chat-energy plan) endpoints (ShampooApi): the products on
 * sale, the refill threshold, the caller's shampoo, and purchases. A purchase is only recorded as
 * the app sends it and stays unpaid: no payment is made or checked here, so it grants nothing.
 * Also the caller's transaction history (TransactionApi), from the seed.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class ShampooRoutes {

    private ShampooRoutes() {}

    static void register(Router router, Store store) {
        router.get("/shampoo-products", call -> {
            String isUsed = call.query("isUsed");
            String plan = call.query("plan");
            List<JsonObject> products = store.where("shampooProducts", p ->
                    (isUsed == null || isUsed.equals(String.valueOf(Json.bool(p, "isUsed"))))
                            && (plan == null || plan.equals(Json.str(p, "plan"))));
            Json.sortByOrder(products, call);
            return Reply.ok(Json.page(products, call));
        });
        router.get("/shampoo-products/refill-threshold", call -> {
            JsonObject threshold = Json.obj(store.config(), "shampooRefillThreshold");
            if (threshold == null) throw Reply.notFound("NOT_FOUND", "refill threshold");
            return Reply.ok(threshold);
        });
        router.get("/my/shampoo/v2", call -> {
            String me = Json.str(call.requireUser(), "id");
            JsonObject shampoo = store.get("shampoos", me);
            if (shampoo == null) throw Reply.notFound("NOT_EXIST_SHAMPOO", "shampoo of user " + me);
            return Reply.ok(Json.publicView(shampoo));
        });
        // The caller's bubble history (TransactionApi): newest first for "-transactedAt", paged.
        router.get("/my/transactions", call -> {
            String me = Json.str(call.requireUser(), "id");
            List<JsonObject> transactions = store.where("transactions", t -> me.equals(Json.str(t, "userId")));
            String sort = String.valueOf(call.query("sort"));
            Comparator<JsonObject> byTime = Comparator.comparing(t -> String.valueOf(Json.str(t, "transactedAt")));
            transactions.sort(sort.startsWith("-") ? byTime.reversed() : byTime);
            return Reply.ok(Json.page(transactions, call));
        });
        router.post("/shampoo-purchases", call -> {
            String me = Json.str(call.requireUser(), "id");
            String productId = Json.str(call.object(), "shampooProductId");
            if (productId == null || store.get("shampooProducts", productId) == null) {
                throw Reply.notFound("NOT_EXIST_SHAMPOO_PRODUCT", "shampoo product " + productId);
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("userId", me);
            purchase.addProperty("shampooProductId", productId);
            purchase.addProperty("status", "UNPAID");
            store.put("shampooPurchases", purchase);
            return Reply.empty();
        });
    }
}
