/*
 * Walks a parsed JSON value depth-first and reports whether a byte[] sits anywhere inside it. It
 * recurses into every ConfigArray entry and every JsonParams value, and stops at the first byte
 * array it finds.
 */
package app.json;

import json.ConfigArray;
import json.JsonException;
import json.JsonParams;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class JsonBytesDetector {

	public static final Logger logger = Logger.getLogger(JsonBytesDetector.class.getName());

	public static boolean containsByteArray(Object object) {
		// A null input, including a JSON null entry that was mapped to null, counts as holding no
		// bytes.
		if (object == null) {
			return false;
		} else if (object instanceof byte[]) {
			return true;
		} else if (object instanceof ConfigArray) {
			ConfigArray json = (ConfigArray) object;
			// The length is read once from the backing list before the loop starts.
			for (int i = 0, len = json.values.size(); i < len; i++) {
				Object value;
				try {
					// JSON null entries are treated as a plain null
					value = JsonParams.NULL.equals(json.opt(i)) ? null : json.get(i);
				} catch (JsonException e) {
					logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
					// A read failure ends the whole search with false, even if later entries hold
					// bytes.
					return false;
				}
				if (containsByteArray(value)) {
					return true;
				}
			}
		} else if (object instanceof JsonParams) {
			JsonParams json = (JsonParams) object;
			Iterator<String> it = json.keys();
			while (it.hasNext()) {
				Object value;
				try {
					value = json.get(it.next());
				} catch (JsonException e) {
					logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
					return false;
				}
				if (containsByteArray(value)) {
					return true;
				}
			}
		}
		// Strings, numbers and other leaf types fall through to here, as do containers with no
		// byte arrays.
		return false;
	}
}
