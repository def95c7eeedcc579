/*
 * Holds one selectable AI model entry: its reference model, promotions, prices, display flags,
 * icons and cost-ratio caps. Discount prices are read from the first promotion in the list.
 */
package com.fenterio.core.model.common

data class AiRefModel(
    val id: String,
    val countryCode: String?,
    val refModel: RefModel,
    val refModelPromotions: List<RefModelPromotions>,
    val endDate: String?,
    val displayOrder: Int?,
    val name: String?,
    val description: String?,
    val basePrice: Int?,
    val novelBasePrice: Int?,
    val useFallback: Boolean?,
    val isRecommended: Boolean?,
    val isDefault: Boolean?,
    val isNew: Boolean?,
    val isBeta: Boolean?,
    val iconUrl: String?,
    val iconUrlDark: String?,
    val inputCostRatioCap: String?,
    val outputCostRatioCap: String?,
    val cacheCreationInputCostRatioCap: String?,
    val cacheReadInputCostRatioCap: String?
) {
    /**
     * This is null when refModelPromotions is empty. Only the first promotion is used.
     */
    val discountPrice: Int?
        get() = this.refModelPromotions.getOrNull(0)?.discountPrice

    /**
     * The same first-promotion rule applies, for the novel price.
     */
    val novelDiscountPrice: Int?
        get() = this.refModelPromotions.getOrNull(0)?.novelDiscountPrice
}
