/*
 * Groups a persona, universe and scene under one id with an integer display order.
 */
package com.fenterio.core.model.common

data class RecommendedChatSetItem(
    val id: String,
    val persona: Persona,
    val universe: Universe,
    val scene: Scene,
    val displayOrder: Int
)
