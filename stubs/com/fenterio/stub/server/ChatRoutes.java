/*
 * Stand-in backend (stubs/): chat rooms and messages (ChatbotApi, FindMessageStreaming,
 * RerollMessageStreaming): creating a chat with a persona, the caller's chat list, one chat, its
 * messages, the AI models a chat runs on, and sending a message, whose reply is answered as the app's MessageResponse or streams
 * back over SSE as its ChatMessages events (a streamed message spends one of the caller's shampoo gauge); a reply written again (reroll) likewise. The reply is written by CharacterReply from the message and the character (no language
 * model can be had here).
 */
package com.fenterio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class ChatRoutes {

    private ChatRoutes() {}

    static void register(Router router, Store store) {
        userNotes(router, store);
        router.post("/persona-chats", call -> createChat(call, store));
        // The AI models a chat can run on, of one category (SIGNATURE or GENERAL), in their display order.
        router.get("/ref-model-settings-by-country", call -> {
            String category = call.query("category");
            List<JsonObject> models = store.where("refModelSettings", m -> category == null
                    || category.equals(Json.str(m.getAsJsonObject("refModel").getAsJsonObject("refModelCategory"), "code")));
            models.sort(Comparator.comparingInt((JsonObject m) -> m.get("displayOrder").getAsInt()));
            return Reply.ok(Json.page(models, call));
        });
        router.get("/my/chats", call -> {
            String me = Json.str(call.requireUser(), "id");
            List<JsonObject> chats = store.where("chats", c -> me.equals(Json.str(c, "userId")));
            chats.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Json.str(c, "updatedAt"))).reversed());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject chat : chats) views.add(chat(store, chat));
            return Reply.ok(Json.page(views, call));
        });
        router.get("/chats/{chatId}", call -> {
            JsonObject chat = ownChat(call, store);
            JsonObject view = chat(store, chat);
            // The room's messages so far, as the app's PersonaChats.history reads them when the room opens.
            view.add("history", Json.array(messages(store, Json.str(chat, "id"))));
            return Reply.ok(view);
        });
        router.put("/chats/{chatId}", call -> {
            JsonObject chat = ownChat(call, store);
            JsonObject body = call.object();
            body.remove("id");
            body.remove("userId");
            Json.merge(chat, body);
            chat.addProperty("updatedAt", Store.now());
            return Reply.empty();
        });
        // The chat's AI model: the picker sends the chosen setting's id; the chat keeps that setting's model code
        // (its sends and its next load carry it).
        router.put("/persona-chats/{chatId}/ref-models", call -> {
            JsonObject chat = ownChat(call, store);
            String settingId = Json.str(call.object(), "refModelCode");
            JsonObject setting = store.where("refModelSettings", m -> Json.str(m, "id").equals(settingId)).stream()
                    .findFirst().orElseThrow(() -> Reply.notFound("NOT_FOUND", "ref model setting " + settingId));
            chat.addProperty("refModelCode", Json.str(setting.getAsJsonObject("refModel"), "code"));
            chat.addProperty("updatedAt", Store.now());
            return Reply.empty();
        });
        router.delete("/my/chats/bulk", call -> {
            String me = Json.str(call.requireUser(), "id");
            String ids = call.query("chatIds") != null ? call.query("chatIds") : call.query("ids");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                JsonObject chat = store.get("chats", id.trim());
                if (chat == null || !me.equals(Json.str(chat, "userId"))) continue;
                store.remove("chats", id.trim());
                for (JsonObject message : messages(store, id.trim())) store.remove("messages", Json.str(message, "id"));
            }
            return Reply.empty();
        });
        router.get("/chats/{chatId}/messages/is-processing", call -> {
            ownChat(call, store);
            JsonObject processing = new JsonObject();
            processing.addProperty("isProcessing", false);
            return Reply.ok(processing);
        });
        router.get("/messages", call -> {
            JsonObject chat = ownChat(store, call.requireUser(), call.query("chatId"));
            List<JsonObject> messages = messages(store, Json.str(chat, "id"));
            if (!"asc".equalsIgnoreCase(call.query("order"))) java.util.Collections.reverse(messages);
            return Reply.ok(Json.page(messages, call));
        });
        router.get("/messages/{messageId}", call -> Reply.ok(ownMessage(call, store)));
        router.put("/messages/{messageId}", call -> {
            JsonObject message = ownMessage(call, store);
            JsonArray content = Json.arr(call.object(), "content");
            if (content.size() > 0) message.add("content", content.deepCopy());
            message.addProperty("updatedAt", Store.now());
            return Reply.ok(message);
        });
        router.delete("/messages/{messageId}", call -> {
            JsonObject message = ownMessage(call, store);
            List<JsonObject> messages = messages(store, Json.str(message, "chatId"));
            if (messages.get(messages.size() - 1) != message) return Reply.error(400, "NOT_LAST_MESSAGE", "only the last message");
            store.remove("messages", Json.str(message, "id"));
            return Reply.empty();
        });
        router.post("/messages/v2", call -> {
            JsonObject body = call.object();
            JsonObject chat = ownChat(store, call.requireUser(), Json.str(body, "chatId"));
            JsonObject reply = send(store, chat, Json.arr(body, "content"), Json.str(body, "refModelCode"));
            JsonObject response = new JsonObject();
            response.addProperty("id", Json.str(Json.obj(reply, "parentMessage"), "id"));
            response.add("reply", reply);
            return Reply.ok(response);
        });
        router.post("/messages/{messageId}/v2/reroll", call -> {
            JsonObject chat = ownChat(store, call.requireUser(), Json.str(call.object(), "chatId"));
            return Reply.ok(reroll(store, chat, call.param("messageId")));
        });
        router.get("/messages/stream", call -> {
            JsonObject chat = ownChat(store, call.requireUser(), call.query("chatId"));
            Reply again = reconnected(call, store, chat);
            if (again != null) return again;
            JsonElement content = JsonParser.parseString(String.valueOf(call.query("content")));
            JsonObject reply = send(store, chat, content.isJsonArray() ? content.getAsJsonArray() : new JsonArray(), call.query("refModelCode"));
            List<JsonObject> events = events(chat, reply);
            spendShampoo(store, chat, events.get(events.size() - 1));
            return Reply.stream(events);
        });
        router.get("/messages/reroll/stream", call -> {
            JsonObject chat = ownChat(store, call.requireUser(), call.query("chatId"));
            Reply again = reconnected(call, store, chat);
            if (again != null) return again;
            try {
                return Reply.stream(events(chat, reroll(store, chat, call.query("messageId"))));
            } catch (Reply.Failure refused) {
                return refusal(refused);
            }
        });
    }

    /**
     * The user's notes on a chat (ChatbotApi user-notes): one written with POST, listed by chat and
     * changed with PUT, each in the shape of the app's UserNote (note, isActive, chat).
     */
    private static void userNotes(Router router, Store store) {
        router.post("/user-notes", call -> {
            JsonObject body = call.object();
            JsonObject chat = ownChat(store, call.requireUser(), Json.str(body, "chatId"));
            JsonObject note = new JsonObject();
            note.add("note", body.get("note"));
            note.addProperty("isActive", !body.has("isActive") || body.get("isActive").isJsonNull() || body.get("isActive").getAsBoolean());
            JsonObject owner = new JsonObject();
            owner.addProperty("id", Json.str(chat, "id"));
            owner.addProperty("createdBy", Json.str(chat, "userId"));
            note.add("chat", owner);
            note.addProperty("createdBy", Json.str(chat, "userId"));
            note.addProperty("updatedAt", Store.now());
            store.put("userNotes", note);
            return Reply.created(new JsonObject());
        });
        router.get("/user-notes", call -> {
            JsonObject chat = ownChat(store, call.requireUser(), call.query("chatId"));
            return Reply.ok(Json.page(store.where("userNotes", n -> Json.str(chat, "id").equals(Json.str(Json.obj(n, "chat"), "id"))), call));
        });
        router.put("/user-notes/{userNoteId}", call -> {
            JsonObject note = store.get("userNotes", call.param("userNoteId"));
            if (note == null) throw Reply.notFound("NOT_FOUND", "user note " + call.param("userNoteId"));
            ownChat(store, call.requireUser(), Json.str(Json.obj(note, "chat"), "id"));
            JsonObject body = call.object();
            if (body.has("note")) note.add("note", body.get("note"));
            if (body.has("isActive")) note.add("isActive", body.get("isActive"));
            note.addProperty("updatedAt", Store.now());
            return Reply.ok(note);
        });
    }

    /**
     * A client that reconnects after a finished stream sends the last event id, the stored reply's:
     * it gets the final event again and nothing is sent or written twice.
     */
    private static Reply reconnected(Call call, Store store, JsonObject chat) {
        JsonObject reply = store.get("messages", call.header("Last-Event-ID"));
        if (reply == null || !Json.str(chat, "id").equals(Json.str(reply, "chatId"))) return null;
        List<JsonObject> events = events(chat, reply);
        return Reply.stream(events.subList(events.size() - 1, events.size()));
    }

    /**
     * A stream the server refuses answers in the stream, as ChatMessages reads it: one final event carrying the
     * error (the body a plain request would get), which the app hands to its server-error handling.
     */
    private static Reply refusal(Reply.Failure refused) {
        JsonObject event = new JsonObject();
        event.addProperty("isFinal", true);
        event.add("error", refused.reply.body);
        return Reply.stream(List.of(event));
    }

    /** POST persona-chats: a chat of the caller with a persona, opened by the persona's first message. */
    private static Reply createChat(Call call, Store store) {
        JsonObject user = call.requireUser();
        JsonObject body = call.object();
        JsonObject persona = ListRoutes.persona(store, Json.str(body, "personaId"));
        JsonObject chat = body.deepCopy();
        chat.remove("id");
        chat.addProperty("userId", Json.str(user, "id"));
        chat.addProperty("type", "chat");
        if (!chat.has("name")) chat.addProperty("name", Json.str(persona, "name"));
        if (!chat.has("sceneId")) chat.add("sceneId", persona.get("sceneId"));
        if (!chat.has("universeId")) chat.add("universeId", persona.get("universeId"));
        // The chat's model is the one asked for, else the default model.
        if (Json.str(chat, "refModelCode") == null) {
            store.where("refModelSettings", m -> Json.bool(m, "isDefault")).stream().findFirst()
                    .ifPresent(m -> chat.addProperty("refModelCode", Json.str(m.getAsJsonObject("refModel"), "code")));
        }
        chat.addProperty("updatedAt", Store.now());
        store.put("chats", chat);
        String first = Json.str(persona, "firstMessage");
        if (first != null && !first.isBlank()) {
            store.put("messages", message(store, chat, "CHARACTER_TXT", first, null));
        }
        JsonObject id = new JsonObject();
        id.addProperty("id", Json.str(chat, "id"));
        return Reply.created(id);
    }

    /** A chat as the app's PersonaChats reads it: persona, scene, universe, user and lastMessage. */
    private static JsonObject chat(Store store, JsonObject chat) {
        JsonObject view = chat.deepCopy();
        JsonObject persona = store.get("personas", Json.str(chat, "personaId"));
        JsonObject user = store.get("users", Json.str(chat, "userId"));
        if (persona != null) view.add("persona", ListRoutes.persona(store, user, persona));
        JsonObject scene = store.get("scenes", Json.str(chat, "sceneId"));
        if (scene != null) view.add("scene", scene.deepCopy());
        JsonObject universe = store.get("universes", Json.str(chat, "universeId"));
        if (universe != null) view.add("universe", universe.deepCopy());
        if (user != null) view.add("user", user.deepCopy());
        List<JsonObject> messages = messages(store, Json.str(chat, "id"));
        if (!messages.isEmpty()) view.add("lastMessage", messages.get(messages.size() - 1).deepCopy());
        return view;
    }

    private static JsonObject ownChat(Call call, Store store) {
        return ownChat(store, call.requireUser(), call.param("chatId"));
    }

    private static JsonObject ownChat(Store store, JsonObject user, String chatId) {
        JsonObject chat = store.get("chats", chatId);
        if (chat == null || !Json.str(user, "id").equals(Json.str(chat, "userId"))) {
            throw Reply.notFound("NOT_FOUND", "chat " + chatId);
        }
        return chat;
    }

    private static JsonObject ownMessage(Call call, Store store) {
        JsonObject message = store.get("messages", call.param("messageId"));
        if (message == null) throw Reply.notFound("NOT_EXIST_MESSAGE", "message " + call.param("messageId"));
        ownChat(store, call.requireUser(), Json.str(message, "chatId"));
        return message;
    }

    /** The chat's messages, oldest first. */
    private static List<JsonObject> messages(Store store, String chatId) {
        List<JsonObject> messages = store.where("messages", m -> chatId.equals(Json.str(m, "chatId")));
        messages.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(Json.str(m, "displayOrder"))));
        return messages;
    }

    /**
     * A message in the shape of the app's History: content, type, displayOrder, parentMessage. The
     * type names the sender as the app reads it: "user" for the caller's messages, "persona" for
     * the persona's; the content key keeps the message kind (USER_TXT, CHARACTER_TXT).
     */
    private static JsonObject message(Store store, JsonObject chat, String type, String text, String parentId) {
        List<JsonObject> messages = messages(store, Json.str(chat, "id"));
        long order = messages.isEmpty() ? 1 : Long.parseLong(Json.str(messages.get(messages.size() - 1), "displayOrder")) + 1;
        JsonObject message = new JsonObject();
        message.addProperty("id", store.newId());
        message.addProperty("chatId", Json.str(chat, "id"));
        message.add("content", content(type, text));
        message.addProperty("type", type.equals("USER_TXT") ? "user" : "persona");
        message.addProperty("displayOrder", Long.toString(order));
        String now = Store.now();
        message.addProperty("createdAt", now);
        message.addProperty("updatedAt", now);
        message.addProperty("createdBy", type.equals("USER_TXT") ? Json.str(chat, "userId") : Json.str(chat, "personaId"));
        if (parentId != null) {
            JsonObject parent = new JsonObject();
            parent.addProperty("id", parentId);
            message.add("parentMessage", parent);
        }
        return message;
    }

    private static JsonArray content(String type, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("key", type);
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        item.add("body", body);
        item.addProperty("uuid", UUID.randomUUID().toString());
        JsonArray content = new JsonArray();
        content.add(item);
        return content;
    }

    /** The text of the app's content list (items with body.text, data.text or text). */
    static String text(JsonArray content) {
        StringBuilder text = new StringBuilder();
        for (JsonElement element : content) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            String part = Json.str(Json.obj(item, "body"), "text");
            if (part == null) part = Json.str(Json.obj(item, "data"), "text");
            if (part == null) part = Json.str(item, "text");
            if (part != null) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        return text.toString();
    }

    /**
     * Stores the caller's message and the persona's reply to it; counts a bubble for the persona.
     * Answers the reply.
     */
    private static JsonObject send(Store store, JsonObject chat, JsonArray content, String refModelCode) {
        String text = text(content);
        if (text.isBlank()) throw new Reply.Failure(400, "BAD_REQUEST", "empty message");
        JsonObject sent = message(store, chat, "USER_TXT", text, null);
        sent.add("content", content.deepCopy());
        store.put("messages", sent);
        JsonObject persona = ListRoutes.persona(store, Json.str(chat, "personaId"));
        JsonObject statistics = Json.obj(persona, "statistics");
        if (statistics == null) persona.add("statistics", statistics = new JsonObject());
        statistics.addProperty("numBubbles", Json.num(statistics, "numBubbles") + 1);
        JsonObject reply = message(store, chat, "CHARACTER_TXT",
                CharacterReply.write(persona, text, messages(store, Json.str(chat, "id")).size()), Json.str(sent, "id"));
        // The model the reply was written with, as the send named it.
        reply.addProperty("refModelCode", refModelCode);
        store.put("messages", reply);
        chat.addProperty("updatedAt", Store.now());
        return reply;
    }

    /** Writes the reply to the last user message again (the chat's last message must be a reply). */
    private static JsonObject reroll(Store store, JsonObject chat, String messageId) {
        List<JsonObject> messages = messages(store, Json.str(chat, "id"));
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        if (last == null || (messageId != null && !messageId.equals("null") && !messageId.equals(Json.str(last, "id")))
                || !"persona".equals(Json.str(last, "type")) || Json.obj(last, "parentMessage") == null) {
            throw new Reply.Failure(400, "NOT_LAST_MESSAGE", "only the last reply can be written again");
        }
        JsonObject parent = store.get("messages", Json.str(Json.obj(last, "parentMessage"), "id"));
        JsonObject persona = ListRoutes.persona(store, Json.str(chat, "personaId"));
        JsonObject previous = last.deepCopy();
        previous.addProperty("id", store.newId());
        previous.addProperty("rerolledFrom", Json.str(last, "id"));
        store.put("rerolls", previous);
        int rerolls = store.where("rerolls", r -> Json.str(last, "id").equals(Json.str(r, "rerolledFrom"))).size();
        last.add("content", content("CHARACTER_TXT",
                CharacterReply.write(persona, text(Json.arr(parent, "content")), messages.size() + rerolls)));
        last.addProperty("updatedAt", Store.now());
        return last;
    }

    /**
     * The SSE events of a reply as the app's ChatMessages reads them: the text in pieces of a few
     * words, then a final event (isFinal) naming the stored reply and its parent message.
     */
    private static List<JsonObject> events(JsonObject chat, JsonObject reply) {
        List<JsonObject> events = new ArrayList<>();
        String[] words = text(Json.arr(reply, "content")).split("(?<= )");
        StringBuilder piece = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            piece.append(words[i]);
            if ((i + 1) % 3 == 0 || i == words.length - 1) {
                events.add(event(chat, reply, piece.toString(), false));
                piece.setLength(0);
            }
        }
        JsonObject last = event(chat, reply, "", true);
        JsonObject streamed = new JsonObject();
        streamed.addProperty("id", Json.str(reply, "id"));
        streamed.addProperty("parentMessageId", Json.str(Json.obj(reply, "parentMessage"), "id"));
        last.add("reply", streamed);
        events.add(last);
        return events;
    }

    /**
     * A streamed message spends one of the caller's shampoo gauge (999 is the unlimited gauge): the final event
     * carries the caller's shampoo as it is now and, once the gauge is empty, upShampooAlert, with whether the caller is a
     * newbie user (the user's own _newbieUser flag, unset = no) (ChatMessages' fields).
     */
    private static void spendShampoo(Store store, JsonObject chat, JsonObject last) {
        JsonObject shampoo = store.get("shampoos", Json.str(chat, "userId"));
        if (shampoo == null) return;
        long gauge = Json.num(shampoo, "remainGage");
        if (gauge > 0 && gauge != 999) shampoo.addProperty("remainGage", gauge - 1);
        last.add("shampoo", Json.publicView(shampoo));
        last.addProperty("upShampooAlert", Json.num(shampoo, "remainGage") == 0);
        last.addProperty("isNewbieUser", Json.bool(store.get("users", Json.str(chat, "userId")), "_newbieUser"));
    }

    private static JsonObject event(JsonObject chat, JsonObject reply, String text, boolean isFinal) {
        JsonObject event = new JsonObject();
        event.addProperty("id", Json.str(reply, "id"));
        event.addProperty("chatId", Json.str(chat, "id"));
        event.addProperty("text", text);
        event.addProperty("isFinal", isFinal);
        event.addProperty("isError", false);
        return event;
    }
}
