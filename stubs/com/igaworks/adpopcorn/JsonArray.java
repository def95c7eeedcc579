/*
 * Stand-in for the JSON array of the IGAWorks reward SDK (not served by a registry), as the reward
 * response reads it: list holds its entries as JSON objects.
 */
package com.igaworks.adpopcorn;

import json.ConfigArray;

import java.util.ArrayList;
import java.util.List;

public class JsonArray extends Json.JsonArray {
    public final List<JsonObject> list = new ArrayList<>();

    public JsonArray(String text) {
        super(text);
        for (int i = 0; i < items.size(); i++) list.add(getJsonObject(i));
    }

    @Override
    public JsonObject getJsonObject(int index) {
        return new JsonObject(getString(index));
    }
}
