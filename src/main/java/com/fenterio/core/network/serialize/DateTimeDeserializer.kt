/*
 * Parses UTC timestamp strings from JSON into Joda DateTime values in the device's default zone,
 * and returns null for anything it cannot parse.
 */
package com.fenterio.core.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.time.DateTimeZone
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatterBuilder
import java.lang.reflect.Type
import java.util.Locale

class DateTimeDeserializer : JsonDeserializer<DateTime> {

    /**
     * The pattern needs milliseconds and a literal Z, so a string without the .SSS part fails and
     * yields null.
     */
    private val formatter = DateTimeFormatterBuilder().apply {
        appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }.toFormatter().withLocale(Locale.ROOT).withZone(DateTimeZone.UTC)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        return try {
            // withZone keeps the parsed instant and changes only the zone its fields are shown in.
            json?.asString?.let { formatter.parseDateTime(it).withZone(DateTimeZone.getDefault()) }
        } catch (ex: Exception) {
            null
        }
    }
}
