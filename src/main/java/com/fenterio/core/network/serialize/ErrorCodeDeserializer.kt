/*
 * Maps a JSON string to the ErrorCode constant of that name, and returns null for a missing,
 * non-string or unknown value.
 */
package com.fenterio.core.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fenterio.core.model.network.ErrorCode
import java.lang.reflect.Type

class ErrorCodeDeserializer : JsonDeserializer<ErrorCode?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ErrorCode? {
        return try {
            ErrorCode.valueOf(json!!.asString)
        } catch (ex: Exception) {
            null
        }
    }
}
