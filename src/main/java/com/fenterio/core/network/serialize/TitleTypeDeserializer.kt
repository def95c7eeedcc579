package com.fenterio.core.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fenterio.common.model.TitleType
import java.lang.reflect.Type

class TitleTypeDeserializer : JsonDeserializer<TitleType> {

    /**
     * Any unrecognised, missing or non-string value falls back to TitleType.default instead of
     * throwing.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TitleType {
        return try {
            TitleType.valueOf(json!!.asString)
        } catch (ex: Exception) {
            TitleType.default
        }
    }
}
