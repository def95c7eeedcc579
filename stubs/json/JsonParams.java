/*
 * Stand-in for the JSON object helper of the IGAWorks reward SDK (not served by a registry), built
 * on org.json; the nstation ad SDK's parsers call it too (the opt- reads). As its callers use it,
 * put and the typed puts take the value first and the key second; putBoolean takes the key first.
 * Parsed values stay as org.json gave them.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a JSON object as an insertion-ordered map, with JSON null kept as Java null, and turns
 * malformed text into JsonException; nested objects and arrays are read by reparsing their text,
 * and toJson wraps nested helpers back.
 */
public class JsonParams {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Map<String, Object> map = values;

    public JsonParams() {
    }

    public JsonParams(String text) {
        try {
            JSONObject object = new JSONObject(text);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                values.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e);
        }
    }

    public void put(Object value, String key) {
        values.put(key, value);
    }

    public void putString(String value, String key) {
        values.put(key, value);
    }

    public void putInt(int value, String key) {
        values.put(key, value);
    }

    public void putLong(long value, String key) {
        values.put(key, value);
    }

    public void putNumber(Number value, String key) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public boolean isNull(String key) {
        return values.get(key) == null;
    }

    public boolean hasValue(String key) {
        Object value = values.get(key);
        // Example: an empty string or null gives false, while 0 gives true because its text "0" is
        // not empty.
        return value != null && value.toString().length() > 0;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /** The value under key as text, or fallback when there is none. */
    public String optString(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : value.toString();
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public int optInt(String key, int fallback) {
        Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? fallback : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double optDouble(String key, double fallback) {
        Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? fallback : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The array under key, or null when there is none. */
    public ConfigArray optJsonArray(String key) {
        return values.get(key) == null ? null : getArray(key);
    }

    public ConfigArray optArray(String key) {
        return optJsonArray(key);
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    /**
     * A missing key parses the text "null", which fails and throws JsonException; getInt narrows
     * this long with a cast, so large values wrap.
     */
    public long getLong(String key) {
        Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JsonException(e);
        }
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return "true".equalsIgnoreCase(String.valueOf(value));
    }

    public JsonParams getJsonObject(String key) {
        return new JsonParams(getString(key));
    }

    public ConfigArray getArray(String key) {
        return new ConfigArray(getString(key));
    }

    /** The org.json form of this object, nested helpers included. */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                object.put(entry.getKey(), wrap(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return object;
    }

    static Object wrap(Object value) {
        if (value == null) return JSONObject.NULL;
        if (value instanceof JsonParams) return ((JsonParams) value).toJson();
        if (value instanceof ConfigArray) return ((ConfigArray) value).toJson();
        return value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
