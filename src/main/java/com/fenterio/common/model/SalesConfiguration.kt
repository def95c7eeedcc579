/*
 * Holds a title's sales settings as a serializable value and derives a flag for whether free
 * charge applies.
 */
package com.fenterio.common.model

import java.io.Serializable

data class SalesConfiguration(
    val id : String,
    val freeChapterCount   : Int?,
    val freeChargeChapterCount : Int?,
    val type  : String?,
    val freeChargeDuration  : Int?,
    val lastPaidChapterCount : Int?,
    val collectionPrice : Int?,
    val rentalPrice : Int?,
    val rentalDuration : Int?,
) : Serializable {
    val salesConfigurationType: Boolean
        get() {
            // "paid_plus", "free_plus" and unlisted types fall through to the chapter check. So
            // "paid_plus" with freeChargeChapterCount 3 gives true, and with null gives false.
            when(type) {
                "paid_plus",
                "free_plus" -> {}
                "free_charge_plus" -> return true
            }
            // Otherwise true when there are free charge chapters
            if (freeChargeChapterCount ?: 0 > 0) {
                return true
            }

            return false
        }
}
