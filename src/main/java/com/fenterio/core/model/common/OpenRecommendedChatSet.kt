/*
 * Groups recommended chat set items under one id with a display order.
 */
package com.fenterio.core.model.common

data class OpenRecommendedChatSet(
    val id: String,
    val displayOrder: String,
    val recommendedChatSetItems: List<RecommendedChatSetItem>
)
