/*
 * Stand-in for the JSON types of the IGAWorks reward SDK (not served by a registry), under the
 * names its campaign parsers use; they are the helpers of the json package.
 */
package com.igaworks.adpopcorn;

import json.ConfigArray;
import json.JsonParams;

public final class Json {
    private Json() {
    }

    public static class JsonException extends json.JsonException {
        public JsonException(Throwable cause) {
            super(cause);
        }
    }

    public static class JsonObject extends JsonParams {
        public JsonObject() {
        }

        public JsonObject(String text) {
            super(text);
        }

        @Override
        public JsonObject getJsonObject(String key) {
            return new JsonObject(getString(key));
        }

        @Override
        public JsonArray getArray(String key) {
            return new JsonArray(getString(key));
        }
    }

    public static class JsonArray extends ConfigArray {
        public JsonArray() {
        }

        public JsonArray(String text) {
            super(text);
        }

        @Override
        public JsonObject getJsonObject(int index) {
            return new JsonObject(getString(index));
        }
    }
}
