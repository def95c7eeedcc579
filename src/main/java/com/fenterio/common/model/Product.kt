/*
 * Immutable product record with Int amounts and promotion expiry, an unused-by-default flag, and
 * an optional nested store code and app name.
 */
package com.fenterio.common.model

data class Product(
    val id: String,
    val storeProductId: String,
    val amount: Int,
    val promotionAmount: Int,
    val promotionExpiry: Int,
    val isUsed: Boolean = false,
    val store: Store? = null
) {
    data class Store(
        val code: String,
        val appName: String
    )
}
