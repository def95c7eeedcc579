/*
 * Stand-in backend (stubs/): long-term memories of a persona chat (LongTermMemoryApi): writing one
 * (it becomes the chat's active memory, which the memory screen reloads after a write), the list of
 * a chat's memories a page at a time, the active one, editing, activating (one active memory a
 * chat), deleting by ids, and the chat's auto-save switch.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class MemoryRoutes {

    private MemoryRoutes() {}

    static void register(Router router, Store store) {
        router.post("/long-term-memories", call -> {
            JsonObject body = call.object();
            JsonObject memory = new JsonObject();
            memory.addProperty("chatId", Json.str(body, "chatId"));
            memory.addProperty("content", Json.str(body, "content"));
            for (JsonObject other : ofChat(store, Json.str(body, "chatId"))) other.addProperty("isActive", false);
            memory.addProperty("isActive", true);
            store.put("longTermMemories", memory);
            return Reply.empty();
        });
        router.get("/long-term-memories", call -> {
            List<JsonObject> memories = ofChat(store, call.query("chatId"));
            Comparator<JsonObject> byCreated = Comparator.comparing((JsonObject m) -> Json.str(m, "createdAt"));
            memories.sort(String.valueOf(call.query("order")).startsWith("-") ? byCreated.reversed() : byCreated);
            return Reply.ok(Json.page(memories, call));
        });
        router.get("/long-term-memories/active", call -> Reply.ok(ofChat(store, call.query("chatId")).stream()
                .filter(m -> Json.bool(m, "isActive")).findFirst()
                .orElseThrow(() -> Reply.notFound("NOT_EXIST_LONG_TERM_MEMORY", "active long-term memory"))));
        router.put("/long-term-memories/{id}", call -> {
            memory(store, call.param("id")).addProperty("content", Json.str(call.object(), "content"));
            return Reply.empty();
        });
        router.put("/long-term-memories/{id}/active", call -> {
            JsonObject memory = memory(store, call.param("id"));
            for (JsonObject other : ofChat(store, Json.str(memory, "chatId"))) other.addProperty("isActive", false);
            memory.addProperty("isActive", true);
            return Reply.empty();
        });
        router.delete("/long-term-memories", call -> {
            List<String> ids = Arrays.asList(String.valueOf(call.query("ids")).split(","));
            for (String id : ids) store.remove("longTermMemories", id.trim());
            return Reply.empty();
        });
        router.put("/persona-chats/{chatId}/long-term-memory-auto-save/on", call -> autoSave(store, call.param("chatId"), true));
        router.put("/persona-chats/{chatId}/long-term-memory-auto-save/off", call -> autoSave(store, call.param("chatId"), false));
        router.get("/persona-chats/{chatId}/long-term-memory-auto-save", call -> {
            JsonObject setting = store.get("memoryAutoSaves", call.param("chatId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", call.param("chatId"));
            answer.addProperty("isLTMAutoSave", setting != null && Json.bool(setting, "isLTMAutoSave"));
            return Reply.ok(answer);
        });
    }

    private static List<JsonObject> ofChat(Store store, String chatId) {
        return store.where("longTermMemories", m -> String.valueOf(chatId).equals(Json.str(m, "chatId")));
    }

    private static JsonObject memory(Store store, String id) {
        JsonObject memory = store.get("longTermMemories", id);
        if (memory == null) throw Reply.notFound("NOT_FOUND", "long-term memory " + id);
        return memory;
    }

    private static Reply autoSave(Store store, String chatId, boolean on) {
        JsonObject setting = new JsonObject();
        setting.addProperty("id", chatId);
        setting.addProperty("isLTMAutoSave", on);
        store.put("memoryAutoSaves", setting);
        return Reply.empty();
    }
}
