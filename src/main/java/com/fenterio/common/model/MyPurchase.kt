/*
 * Records a purchase code and purchase and expiry timestamps as strings, and derives rental state
 * from the current clock. isRenting formats the current ISO-chronology time and compares it as
 * text with expireAt; isRentalExpiration builds on isRenting.
 */
package com.fenterio.common.model

import org.joda.time.DateTime as b
import org.joda.time.chrono.ISOChronology as t_2
import util.DateTimeExtensions
import java.io.Serializable

data class MyPurchase(
    val code: Code? = null,
    val purchasedAt: String? = null,
    val expireAt: String? = null
) : Serializable {
    enum class Code {
        COLLECTION, FREE_CHARGE_RENTAL, RENTAL
    }

    val isRentalExpiration: Boolean
        get() = purchasedAt != null && code != Code.COLLECTION && !isRenting == true

    fun remainingTime(): b? {
        val expireAt = expireAt ?: return null
        // Null when expireAt is missing or fails to parse.
        var expireTime = DateTimeExtensions.parseDateTime(expireAt) ?: return null
        val chronology = t_2.getInstance() ?: throw NullPointerException("Chronology must not be null")
        val now = b(System.currentTimeMillis(), chronology).millis
        // Subtract the current instant from the expiry time
        if (now != 0L) {
            // The result's millis are expiry minus now: expiry 5000 and now 3000 give 2000.
            expireTime = expireTime.withMillis(expireTime.chronology.add(expireTime.millis, now, -1))
        }
        return expireTime
    }

    val isRenting: Boolean
        get() {
            val expireAt = expireAt ?: return false
            val chronology = t_2.getInstance() ?: throw NullPointerException("Chronology must not be null")
            // Compares strings, so the result follows time order only when both share one format.
            return b(System.currentTimeMillis(), chronology)
                .let { DateTimeExtensions.formatDateTime(it) }
                ?.let { it < expireAt } ?: false
        }
}
