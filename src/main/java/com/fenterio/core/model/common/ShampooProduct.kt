/*
 * Describes a purchasable shampoo product with its promotions and plan. Most fields stay nullable,
 * and the private type is exposed only through a derived flag.
 */
package com.fenterio.core.model.common

data class ShampooProduct(
    val id: String,
    val name: String?,
    val price: Int?,
    val discountedPrice: Int?,
    val durationHours: Int?,
    val promotionDurationHours: Int?,
    private val type: String?,
    private val shampooConfigCode: String?,
    val displayOrder: Int?,
    val isUsed: Boolean?,
    val isFirstPaymentOnly: Boolean?,
    val shampooProductPromotions: List<ShampooProductPromotion?>,
    val plan: ShampooProductPlan?,
    val refillRate: Float?
) {
    /**
     * The match is exact and case-sensitive: "newbie" gives true, while "NEWBIE" or null gives
     * false.
     */
    val isNewBie: Boolean
        get() = type == "newbie"

    data class ShampooProductPromotion(
        val id: String,
        val shampooProduct: ShampooProduct?,
        val discountedPrice: Int?,
        val startDate: String?,
        val endDate: String?,
        val durationHours: Int?
    )
}
