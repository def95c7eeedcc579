/*
 * Stand-in backend (stubs/): the image upload the app's UploadUseCase runs (api/ImageApi): POST /images/v2
 * (createUploadUrl) answers a presigned address on this stand-in and a key; PUT /uploads/{key} (the presigned
 * upload, uploadToUrl) keeps the sent bytes' size in memory; PUT /images/v2/post-process (postProcessImage)
 * stores and answers the image (the app's Image: id, fileName, originalFileName, fileConfiguration) under that
 * key. No image is looked at: width and height are 1.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;

final class ImageRoutes {

    private ImageRoutes() {}

    static void register(Router router, Store store) {
        router.post("/images/v2", call -> {
            call.requireUser();
            JsonObject upload = new JsonObject();
            upload.addProperty("code", Json.str(call.object(), "fileConfigurationCode"));
            store.put("uploads", upload);
            String key = Json.str(upload, "id");
            JsonObject answer = new JsonObject();
            answer.addProperty("presignedUrl", "http://" + call.header("Host") + "/uploads/" + key);
            answer.addProperty("key", key);
            return Reply.ok(answer);
        });
        router.put("/uploads/{key}", call -> {
            JsonObject upload = store.get("uploads", call.param("key"));
            if (upload == null) throw Reply.notFound("NOT_FOUND", "upload " + call.param("key"));
            try (InputStream in = call.exchange.getRequestBody()) {
                upload.addProperty("size", in.readAllBytes().length);
            } catch (IOException e) {
                throw new Reply.Failure(400, "BAD_UPLOAD", String.valueOf(e));
            }
            return Reply.empty();
        });
        router.put("/images/v2/post-process", call -> {
            call.requireUser();
            JsonObject body = call.object();
            JsonObject upload = store.get("uploads", Json.str(body, "key"));
            if (upload == null || !upload.has("size")) throw Reply.notFound("NOT_FOUND", "upload " + Json.str(body, "key"));
            JsonObject image = new JsonObject();
            image.addProperty("id", "img" + Json.str(upload, "id"));
            image.addProperty("fileName", Json.str(upload, "id") + ".webp");
            image.addProperty("originalFileName", Json.str(body, "originalFileName"));
            JsonObject configuration = new JsonObject();
            configuration.addProperty("code", Json.str(upload, "code"));
            configuration.addProperty("server", "http://" + call.header("Host"));
            configuration.addProperty("pathPrefix", "/uploads");
            image.add("fileConfiguration", configuration);
            image.addProperty("width", 1);
            image.addProperty("height", 1);
            image.addProperty("isAnimated", false);
            store.put("images", image);
            return Reply.ok(image);
        });
    }
}
