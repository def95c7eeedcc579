/*
 * Promotion record with optional prices and end date, plus a required display flag.
 */
package com.fenterio.core.model.common

data class RefModelPromotions(
    val id: String,
    val discountPrice: Int?,
    val novelDiscountPrice: Int?,
    val endDate: String?,
    val isDisplayEndDate: Boolean,
)
