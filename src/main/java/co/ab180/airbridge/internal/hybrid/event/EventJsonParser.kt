/*
 * Turns a JSON string from the web page into an Event. The string is parsed once in the
 * constructor into a map with String keys. toEvent then reads a required category and fills the
 * optional fields through fillEvent. Parsing failures never escape the constructor; they leave the
 * map empty, so toEvent returns null.
 */
package co.ab180.airbridge.internal.hybrid.event

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.json.MapTypeToken
import co.ab180.dependencies.com.google.gson.Gson

internal class EventJsonParser constructor(jsonString: String) {
    private val values: Map<String, Any?>

    init {
        // Malformed JSON, or a top-level value that is not an object, ends in the catch and gives
        // an empty map.
        values = try {
            val map = Gson().fromJson(jsonString, MapTypeToken().type) as Map<*, *>
            val newMap: MutableMap<String, Any?> = LinkedHashMap()
            for ((key, value1) in map) {
                if (key is String) {
                    newMap[key] = value1
                }
            }
            newMap
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun toEvent(): Event? {
        val categoryName = values[CATEGORY] as? String
        // A missing category, or one that is not a string, means no event is built.
        if (categoryName == null) return null
        val event: Event = Event(categoryName)
        fillEvent(event)
        return event
    }

    private fun fillEvent(event: Event) {
        // containsKey separates an explicit null, which clears the field, from an absent key,
        // which leaves the Event's value as constructed.
        if (values.containsKey(ACTION)) event.action = values[ACTION] as String?
        if (values.containsKey(LABEL)) event.label = values[LABEL] as String?
        if (values.containsKey(VALUE)) event.value = values[VALUE] as Number?
        if (values.containsKey(CUSTOM_ATTRIBUTES)) {
            val customAttrs = values[CUSTOM_ATTRIBUTES] as Map<*, *>?
            if (customAttrs != null) {
                val newMap: MutableMap<String, Any> = LinkedHashMap()
                // Drops non-String keys and null values, so {"a":1,"b":null} keeps only a;
                // LinkedHashMap keeps the original order.
                for ((key, value1) in customAttrs) {
                    if (key is String && value1 != null) {
                        newMap[key] = value1
                    }
                }
                event.customAttributes = LinkedHashMap(newMap)
            } else {
                event.customAttributes = null
            }
        }
        if (values.containsKey(SEMANTIC_ATTRIBUTES)) {
            val semanticAttributes = values[SEMANTIC_ATTRIBUTES] as Map<*, *>?
            if (semanticAttributes != null) {
                val newMap: MutableMap<String, Any> = LinkedHashMap()
                for ((key, value1) in semanticAttributes) {
                    if (key is String && value1 != null) {
                        newMap[key] = value1
                    }
                }
                event.semanticAttributes = LinkedHashMap(newMap)
            } else {
                event.semanticAttributes = null
            }
        }
    }

    companion object {
        private const val CATEGORY: String = "category"
        private const val ACTION: String = "action"
        private const val LABEL: String = "label"
        private const val VALUE: String = "value"
        private const val CUSTOM_ATTRIBUTES: String = "custom_attributes"
        private const val SEMANTIC_ATTRIBUTES: String = "semantic_attributes"
    }
}
