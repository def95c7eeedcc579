package util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Reads and writes the server's date-time strings ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", in UTC).
 */
object DateTimeExtensions {
    private val formatter: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

    /** Null when the text is not in the server's format. */
    fun parseDateTime(text: String): DateTime? =
        try {
            formatter.parseDateTime(text).withZone(DateTimeZone.getDefault())
        } catch (e: IllegalArgumentException) {
            null
        }

    fun formatDateTime(dateTime: DateTime): String? = formatter.print(dateTime)
}

/** A server date-time string as a date-time; now when it is missing or not in the server's format. */
fun toDateTime(text: String?): DateTime = text?.let { DateTimeExtensions.parseDateTime(it) } ?: DateTime.now()
