/*
 * Bundles a non-null user id with a welcome-product flag; neither has a default.
 */
package com.fenterio.core.model.common

data class UserId(
    val id: String,
    val isOfferWelcomeProduct: Boolean
)
