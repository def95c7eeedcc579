/*
 * Stand-in backend (stubs/): the top-up endpoints (api2.PaymentApi): the bubble products on sale and
 * the store payments the app reports. A reported payment is only recorded as the app sends it, as
 * unverified: no store receipt is checked here, so it credits nothing and the balance stays as it is.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class TopupRoutes {

    private TopupRoutes() {}

    static void register(Router router, Store store) {
        // The products on sale, cheapest first; "sku" (a store's code) keeps the products of that store.
        router.get("/products", call -> {
            String sku = call.query("sku");
            List<JsonObject> products = store.where("products", p -> Json.bool(p, "isUsed")
                    && (sku == null || sku.equals(Json.str(Json.obj(p, "store"), "code"))));
            products.sort(Comparator.comparingLong(p -> Json.num(p, "amount")));
            return Reply.ok(Json.page(products, call));
        });
        router.post("/payments", call -> {
            JsonObject body = call.object();
            String productId = Json.str(body, "productId");
            if (store.where("products", p -> String.valueOf(productId).equals(Json.str(p, "storeProductId"))).isEmpty()) {
                throw Reply.notFound("NOT_EXIST_PRODUCT", "product " + productId);
            }
            JsonObject payment = body.deepCopy();
            payment.addProperty("userId", Json.str(call.requireUser(), "id"));
            payment.addProperty("status", "UNVERIFIED");
            store.put("payments", payment);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", Json.str(payment, "id"));
            return Reply.ok(reply);
        });
    }
}
