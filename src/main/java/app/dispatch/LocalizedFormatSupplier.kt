package app.dispatch

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale
import java.util.function.Supplier

/**
 * Date formatters in the device's current locale: DefaultTime a medium date, AlternateTime a
 * short one.
 */
enum class LocalizedFormatSupplier(private val style: String) : Supplier<DateTimeFormatter> {
    DefaultTime("M-"),
    AlternateTime("S-");

    override fun get(): DateTimeFormatter = DateTimeFormat.forStyle(style).withLocale(Locale.getDefault())
}
