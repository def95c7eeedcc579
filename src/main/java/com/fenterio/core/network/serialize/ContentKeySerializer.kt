/*
 * Converts Content.Key values to and from JSON strings by constant name, for use as a Gson
 * adapter.
 */
package com.fenterio.core.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenterio.common.model.Content
import java.lang.reflect.Type

class ContentKeySerializer : JsonSerializer<Content.Key>, JsonDeserializer<Content.Key> {

    override fun serialize(src: Content.Key?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null key is written as JSON null; any other key is written as its constant name.
        return when (src) {
            null -> JsonNull.INSTANCE
            else -> JsonPrimitive(src.name)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Content.Key {
        return try {
            // A missing value, a non-string value or an unknown name all fall back to
            // Content.Key.ERROR instead of throwing.
            Content.Key.valueOf(json!!.asString)
        } catch (ex: Exception) {
            Content.Key.ERROR
        }
    }
}
