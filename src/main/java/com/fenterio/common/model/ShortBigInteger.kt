package com.fenterio.common.model

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Shortens large counts with a unit suffix, e.g. 1,250 gives "1.2K" and 5,600,000 gives "5.6M"
 * with the default format; values under 1,000 keep no suffix.
 */
object ShortBigInteger {
    val DEFAULT_FORMAT: DecimalFormat
        get() = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }

    private val UNITS = listOf("K", "M", "B", "T")
    private val THOUSAND = BigDecimal(1000)

    fun shortenText(value: BigInteger, format: DecimalFormat): String {
        var amount = BigDecimal(value)
        var unit = ""
        for (next in UNITS) {
            if (amount.abs() < THOUSAND) break
            amount = amount.divide(THOUSAND)
            unit = next
        }
        return format.format(amount) + unit
    }
}
