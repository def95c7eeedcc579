package com.fenterio.core.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import tf.b
import vf.t_2
import format.a_2
import format.c_2
import java.lang.reflect.Type
import java.util.Locale

class DateTimeDeserializer : JsonDeserializer<b> {

    /**
     * The pattern needs exactly three millisecond digits and a literal trailing Z.
     */
    private val formatter = c_2().apply {
        a_2.a(this, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }.q().h(Locale.ROOT).g(t_2.M)

    /**
     * A null element or any parse failure gives null, so one bad date does not fail the whole
     * response.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): b? {
        return try {
            json?.asString?.let { formatter.a(it).i(tf.g_2.f()).b() }
        } catch (ex: Exception) {
            null
        }
    }
}
