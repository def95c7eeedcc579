/*
 * Stand-in for the JSON object of the IGAWorks reward SDK (not served by a registry), as the
 * reward response and the signed requests use it; it is the json package's helper.
 */
package com.igaworks.adpopcorn;

import json.JsonParams;

public class JsonObject extends Json.JsonObject {
    public JsonObject() {
    }

    public JsonObject(String text) {
        super(text);
    }

    public JsonArray getJsonArray(String key) {
        return new JsonArray(getString(key));
    }
}
