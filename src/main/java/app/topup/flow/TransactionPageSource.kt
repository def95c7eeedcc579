/*
 * Pages the transaction history. fetchPage asks the purchase use case for one page, and mapItems
 * turns each transaction into the ShopHistoryItem subtype that matches its type code. Both steps
 * share the view model's totalRecords flow. That flow is cleared when page 1 is requested and set
 * again from each mapped result, so a refresh shows null instead of a stale count.
 */
package app.topup.flow

import app.chatbot.flow.BasePagingSource
import app.extension.isTrue
import app.extension.parseDateTime as parseOrNull
import app.transaction.ui.ShopHistoryItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.topup.Transaction
import androidx.paging.PagingSource

class TransactionPageSource(
    private val viewModel: TopupPageViewModel,
) : BasePagingSource<Transaction, ShopHistoryItem>() {
    /**
     * Refers to the same flow object as the view model's totalRecords, so writes here reach that
     * flow's collectors.
     */
    val totalCount = viewModel.totalRecords

    /**
     * getOrThrow turns a failed result into an exception thrown out of fetchPage rather than an
     * empty page.
     */
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Transaction> {
        // Index 1 is treated as the first page, so only a first-page load, such as a refresh,
        // resets the count. Later pages keep the last total until their own result replaces it.
        if (params.getPageIndex() == 1) totalCount.value = null
        return viewModel.purchaseUseCase.fetchTransactions(
            page = params.getPageIndex(),
            sort = arrayOf("-transactedAt"),
            size = 25
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Transaction>,
        isFirstPage: Boolean
    ): List<ShopHistoryItem> {
        // apply returns the same result, so the total is stored before the data is mapped and is
        // overwritten with each page's totalRecords.
        return result.apply {
            totalCount.value = totalRecords
        }.data.map {
            // This when is used as a value and has no else branch, so every Transaction.Type.Code
            // must have a branch here. Adding a code without one stops compilation.
            when (it.transactionType.code) {
                // The numeric field depends on the type. Rewards, adjustments, image rows and
                // shampoo rows use amount. Payments use credits. Refunds, chapters, expiry and
                // messages use debits.
                Transaction.Type.Code.AD_REWARD -> ShopHistoryItem.AdRewardItem(
                    itemId = it.id,
                    dateTime = it.transactedAt.parseOrNull(),
                    amount = it.amount
                )

                Transaction.Type.Code.BUBBLE_REWARD -> ShopHistoryItem.BubbleRewardItem(
                    itemId = it.id,
                    dateTime = it.transactedAt.parseOrNull(),
                    amount = it.amount
                )


                Transaction.Type.Code.PAYMENT -> {
                    // Payments made with the "FENTERIO" method are shown as bonus credit. A
                    // missing payment or method falls through to TopUpItem.
                    if (it.payment?.paymentMethod?.code == "FENTERIO") {
                        ShopHistoryItem.BonusItem(
                            itemId = it.id,
                            dateTime = it.transactedAt.parseOrNull(),
                            credits = it.credits
                        )
                    } else {
                        ShopHistoryItem.TopUpItem(
                            itemId = it.id,
                            dateTime = it.transactedAt.parseOrNull(),
                            credits = it.credits,
                            inApp = it.payment?.inApp.isTrue(),
                        )
                    }
                }

                Transaction.Type.Code.REFUND -> {
                    ShopHistoryItem.RefundItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        debits = it.debits
                    )
                }

                // Both chapter codes share one item type and isRental tells them apart. For
                // example, CHAPTER_COLLECTION gives isRental false. Title and chapter names are
                // null when chapterPurchase is missing.
                Transaction.Type.Code.CHAPTER_RENTAL, Transaction.Type.Code.CHAPTER_COLLECTION -> {
                    ShopHistoryItem.PurchasedItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        titleName = it.chapterPurchase?.titleName,
                        chapterName = it.chapterPurchase?.chapterName,
                        isRental = it.transactionType.code == Transaction.Type.Code.CHAPTER_RENTAL,
                        debits = it.debits
                    )
                }

                Transaction.Type.Code.CREDIT_EXPIRY -> {
                    ShopHistoryItem.CreditExpiryItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        debits = it.debits
                    )
                }

                Transaction.Type.Code.MESSAGE_PURCHASE -> {
                    // Unlike the other branches, the date is parsed from
                    // messagePurchase.purchasedAt rather than transactedAt, so a missing
                    // messagePurchase hands a null receiver to the parser.
                    ShopHistoryItem.MessagePurchaseItem(
                        itemId = it.id,
                        personaName = it.messagePurchase?.persona,
                        dateTime = it.messagePurchase?.purchasedAt.parseOrNull(),
                        debits = it.debits,
                    )
                }

                Transaction.Type.Code.ADJUSTMENT -> {
                    // Only this branch passes the adjustment field through, alongside amount.
                    ShopHistoryItem.AdjustmentItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        adjustment = it.adjustment,
                        amount = it.amount
                    )
                }

                Transaction.Type.Code.TRIGGER_IMAGE_PURCHASE -> {
                    ShopHistoryItem.CyreRelPurchaseItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        amount = it.amount,
                        personaName = it.cyreRelPurchase?.personaName,
                    )
                }

                // The persona comes from the refunded purchase nested under bubbleRefund, not from
                // the transaction's own cyreRelPurchase. A missing link at any level gives a null
                // name.
                Transaction.Type.Code.TRIGGER_IMAGE_PURCHASE_REFUND -> {
                    ShopHistoryItem.CyreRelPurchaseRefundItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        amount = it.amount,
                        personaName = it.bubbleRefund?.cyreRelPurchase?.personaName,
                    )
                }

                Transaction.Type.Code.SHAMPOO_PURCHASE -> {
                    ShopHistoryItem.ShampooPurchaseItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        amount = it.amount,
                        shampooProductName = it.shampooPurchase?.shampooProduct?.name
                    )
                }

                // As with image refunds, the product name is read through bubbleRefund's
                // shampooPurchase and is null if any step along that chain is missing.
                Transaction.Type.Code.SHAMPOO_PURCHASE_REFUND -> {
                    ShopHistoryItem.ShampooPurchaseRefundItem(
                        itemId = it.id,
                        dateTime = it.transactedAt.parseOrNull(),
                        amount = it.amount,
                        shampooProductName = it.bubbleRefund?.shampooPurchase?.shampooProduct?.name
                    )
                }
            }
        }
    }
}
