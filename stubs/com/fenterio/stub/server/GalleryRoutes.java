/*
 * Stand-in backend (stubs/): a character's trigger images, the gallery of the chat room
 * (ChatbotApi.getTriggerImages, GET /trigger-images/v2): the stored images of one persona, the
 * active ones when the app asks for those, the default first and then in display order, in the
 * shape of the app's TriggerImages.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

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
            return Reply.ok(Json.page(images, call));
        });
    }
}
