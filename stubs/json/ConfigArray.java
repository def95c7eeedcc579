/*
 * Stand-in for the JSON array helper of the IGAWorks reward SDK (not served by a registry), built
 * on org.json; the nstation ad SDK's parsers call it too.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a parsed JSON array as a list, with JSON null kept as Java null; object reads reparse the
 * element's text, and toJson rebuilds nested helpers.
 */
public class ConfigArray {
    public final List<Object> items = new ArrayList<>();

    public ConfigArray() {
    }

    public ConfigArray(String text) {
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                items.add(value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e);
        }
    }

    public void add(Object value) {
        items.add(value);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int getLength() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public String getString(int index) {
        Object value = items.get(index);
        return value == null ? null : value.toString();
    }

    public JsonParams getJsonObject(int index) {
        return new JsonParams(getString(index));
    }

    public JsonParams getObject(int index) {
        return getJsonObject(index);
    }

    public JSONArray toJson() {
        JSONArray array = new JSONArray();
        for (Object value : items) array.put(JsonParams.wrap(value));
        return array;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
