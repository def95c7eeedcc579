/*
 * Wraps a Chapter as an adapter row with its sale and purchase data, from which the ownership,
 * lock and collection flags are derived. The id comes from the chapter, so a copy with fresher
 * data keeps the row's identity.
 */
package app.title3

import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration

data class TitleChapter(
    val chapter: Chapter,
    val lastUpdateSaleType: SaleType?,
    val lastUpdateMyPurchase: MyPurchase?,
    val lastUpdateSalesConfiguration: SalesConfiguration?,
    val isRead: Boolean = false,
    val isLastRead: Boolean = false
) : AdapterItem {

    /**
     * Takes the sale data from the chapter itself, with both read flags off.
     */
    constructor(chapter: Chapter) : this(
        chapter,
        chapter.saleType,
        chapter.myPurchase,
        chapter.title.salesConfiguration,
        false,
        false
    )

    override val id: String
        get() = chapter.id

    val labelResId: Int = 2131952833

    override val viewType: Int = 1

    // Free titles, or chapters collected, rented or with an expired rental
    val isOwned: Boolean
        get() = lastUpdateSaleType == SaleType.ONLY_FREE
                || lastUpdateMyPurchase?.code == MyPurchase.Code.COLLECTION
                || lastUpdateMyPurchase?.isRenting == true
                || lastUpdateMyPurchase?.isRentalExpiration == true

    /**
     * With no purchase, the second clause holds, so that chapter is locked whatever its sale type.
     * A rented or expired rental on a non-free title is unlocked.
     */
    val isLocked: Boolean
        get() = (lastUpdateSaleType == SaleType.ONLY_FREE && lastUpdateMyPurchase?.code != MyPurchase.Code.COLLECTION)
                || (lastUpdateMyPurchase?.isRentalExpiration != true && lastUpdateMyPurchase?.isRenting != true && lastUpdateMyPurchase?.code != MyPurchase.Code.COLLECTION)

    /**
     * This is true exactly for a COLLECTION purchase code, since that code makes both isLocked
     * clauses false.
     */
    val isCollectionOwned: Boolean
        get() = !isLocked && lastUpdateMyPurchase?.code == MyPurchase.Code.COLLECTION
}
