/*
 * Stand-in backend (stubs/): JSON helpers of the stub server (Gson): reading fields leniently, copying
 * documents without their server-private "_" keys, and the ApiResult page shape the app's lists read
 * (totalRecords, totalPages, page, limit, results).
 */
package com.fenterio.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    static String str(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static long num(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsLong() : 0;
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    static JsonArray array(List<? extends JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    /** Copies every field of from into to (the fields of a PUT/PATCH body). */
    static void merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            if (!entry.getKey().startsWith("_")) to.add(entry.getKey(), entry.getValue().deepCopy());
        }
    }

    /** A deep copy without the keys that start with "_" (kept by the server, never sent). */
    static JsonElement publicView(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) copy.add(entry.getKey(), publicView(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(item -> copy.add(publicView(item)));
            return copy;
        }
        return element;
    }

    /**
     * Sorts rows by the app's "order" query: a numeric field's name, "-" first for descending; an empty one sorts by
     * displayOrder (no query leaves the rows in their stored order).
     */
    static void sortByOrder(List<JsonObject> rows, Call call) {
        String order = String.valueOf(call.query("order"));
        String key = order.startsWith("-") ? order.substring(1) : order;
        Comparator<JsonObject> byKey = Comparator.comparingLong(row -> num(row, key.isBlank() ? "displayOrder" : key));
        rows.sort(order.startsWith("-") ? byKey.reversed() : byKey);
    }

    /**
     * One page of items as the app's ApiResult reads it. page counts from 1; limit defaults to 20.
     */
    static JsonObject page(List<JsonObject> items, Call call) {
        int limit = Math.max(1, call.queryInt("limit", call.queryInt("size", 20)));
        int page = Math.max(1, call.queryInt("page", 1));
        int from = Math.min(items.size(), (page - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject result = new JsonObject();
        result.addProperty("totalRecords", items.size());
        result.addProperty("totalPages", (items.size() + limit - 1) / limit);
        result.addProperty("page", page);
        result.addProperty("limit", limit);
        result.add("results", array(items.subList(from, to)));
        return result;
    }
}
