/*
 * Stand-in backend (stubs/): a character's trigger images, the gallery of the chat room
 * (ChatbotApi.getTriggerImages, GET /trigger-images/v2): the stored images of one persona, the
 * active ones when the app asks for those, the default first and then in display order, in the
 * shape of the app's TriggerImages (an image the caller bought shows unlocked); and buying locked
 * images (ChatbotApi.purchaseTriggerImages, POST /trigger-image-purchases) with the caller's paid
 * balance, which nothing here tops up (no store receipt is verified): short of it, the answer is
 * NOT_ENOUGH_BALANCE with the balance and the total price.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GalleryRoutes {

    private GalleryRoutes() {}

    static void register(Router router, Store store) {
        router.get("/trigger-images/v2", call -> {
            String personaId = call.query("personaId");
            String isActive = call.query("isActive");
            List<JsonObject> images = store.where("triggerImages", image ->
                    String.valueOf(personaId).equals(Json.str(image, "personaId"))
                            && (isActive == null || Boolean.parseBoolean(isActive) == Json.bool(image, "isActive")));
            images.sort(Comparator.comparing((JsonObject image) -> !Json.bool(image, "isDefault"))
                    .thenComparingLong(image -> Json.num(image, "displayOrder")));
            JsonObject user = call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject image : images) {
                if (user != null && bought(store, user, Json.str(image, "id"))) {
                    image = image.deepCopy();
                    image.addProperty("type", "unlock");
                }
                shown.add(image);
            }
            return Reply.ok(Json.page(shown, call));
        });
        router.post("/trigger-image-purchases", call -> {
            JsonObject user = call.requireUser();
            List<JsonObject> images = new ArrayList<>();
            long total = 0;
            for (String id : String.valueOf(Json.str(call.object(), "cyreRelIds")).split(",")) {
                JsonObject image = store.get("triggerImages", id.trim());
                if (image == null) throw Reply.notFound("NOT_FOUND", "trigger image " + id);
                if (bought(store, user, id.trim())) throw new Reply.Failure(409, "ALREADY_PURCHASED", "trigger image " + id + " bought before");
                images.add(image);
                total += Json.num(image, "price");
            }
            long balance = Json.num(user, "_paidBalance");
            if (balance < total) {
                JsonObject error = BackendServer.errorBody(400, "NOT_ENOUGH_BALANCE", "paid balance " + balance + " < " + total);
                JsonObject data = new JsonObject();
                data.addProperty("currentBalance", (double) balance);
                data.addProperty("totalPrice", (double) total);
                error.add("data", data);
                return Reply.of(400, error);
            }
            user.addProperty("_paidBalance", balance - total);
            for (JsonObject image : images) {
                JsonObject purchase = new JsonObject();
                purchase.addProperty("userId", Json.str(user, "id"));
                purchase.addProperty("triggerImageId", Json.str(image, "id"));
                purchase.addProperty("price", Json.num(image, "price"));
                store.put("triggerImagePurchases", purchase);
            }
            return Reply.created(new JsonObject());
        });
    }

    private static boolean bought(Store store, JsonObject user, String imageId) {
        return !store.where("triggerImagePurchases", p -> Json.str(user, "id").equals(Json.str(p, "userId"))
                && imageId.equals(Json.str(p, "triggerImageId"))).isEmpty();
    }
}
