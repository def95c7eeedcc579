/*
 * Groups a chapter's purchase state, sale type and its title's sales configuration.
 */
package com.fenterio.common.model

data class ChapterSaleType(
    val id: String?,
    val myPurchase: MyPurchase?,
    val saleType: SaleType?,
    val title: Title?
) {
    data class Title(
        val id: String?,
        val salesConfiguration: SalesConfiguration?
    )
}
