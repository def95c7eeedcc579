package app.topup.flow

import app.chatbot.flow.BasePagingSource
import app.extension.isTrue
import app.extension.parseDateTime as parseOrNull
import app.transaction.ui.ShopHistoryItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.topup.Transaction
import pageflow.PageFlowSource

/**
 * Pages transaction history 25 records at a time and maps each record to the ShopHistoryItem row
 * for its type.
 */
class TransactionPageSource(
    private val viewModel: TopupPageViewModel,
) : BasePagingSource<Transaction, ShopHistoryItem>() {
    /**
     * This is the view model's own flow, so counts written here reach anyone observing
     * totalRecords.
     */
    val totalCount = viewModel.totalRecords

    override suspend fun fetchPage(params: PageFlowSource.LoadParams): ListResult<Transaction> {
        // Page indexes start at 1. Clearing the count on the first page means a reload shows no
        // stale total until a new page has been mapped.
        if (params.getPageIndex() == 1) totalCount.value = null
        // getOrThrow turns a failed fetch into an exception for the base paging source to deal
        // with.
        return viewModel.purchaseUseCase.fetchTransactions(
            page = params.getPageIndex(),
            sort = arrayOf("-transactedAt"),
            size = 25
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Transaction>,
        hasMore: Boolean
    ): List<ShopHistoryItem> {
        // Each mapped page overwrites the count with that response's totalRecords, so the most
        // recently loaded page decides the value.
        return result.apply {
            totalCount.value = totalRecords
        }.data.map {
            // This when is the lambda's result, so every Code needs a branch. A new Code without
            // one will not compile.
            when (it.transactionType.code) {
                // The bubble value comes from different fields by type. Payments use credits.
                // Refunds, chapter purchases, expiries and message purchases use debits. All the
                // rest use amount.
                Transaction.Type.Code.AD_REWARD -> ShopHistoryItem.AdRewardItem(
                    id = it.id,
                    date = it.transactedAt.parseOrNull(),
                    bubbles = it.amount
                )

                Transaction.Type.Code.BUBBLE_REWARD -> ShopHistoryItem.BubbleRewardItem(
                    id = it.id,
                    date = it.transactedAt.parseOrNull(),
                    bubbles = it.amount
                )


                Transaction.Type.Code.PAYMENT -> {
                    // Payments made with the "FENTERIO" method are shown as bonus credit. A
                    // missing payment or method falls through to TopUpItem.
                    if (it.payment?.paymentMethod?.code == "FENTERIO") {
                        ShopHistoryItem.BonusItem(
                            id = it.id,
                            date = it.transactedAt.parseOrNull(),
                            bubbles = it.credits
                        )
                    } else {
                        ShopHistoryItem.TopUpItem(
                            id = it.id,
                            date = it.transactedAt.parseOrNull(),
                            bubbles = it.credits,
                            inApp = it.payment?.inApp.isTrue(),
                        )
                    }
                }

                Transaction.Type.Code.REFUND -> {
                    ShopHistoryItem.RefundItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.debits
                    )
                }

                // Both chapter codes share one row type, and the rental flag tells them apart.
                Transaction.Type.Code.CHAPTER_RENTAL, Transaction.Type.Code.CHAPTER_COLLECTION -> {
                    ShopHistoryItem.PurchasedItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        title = it.chapterPurchase?.titleName,
                        chapter = it.chapterPurchase?.chapterName,
                        rental = it.transactionType.code == Transaction.Type.Code.CHAPTER_RENTAL,
                        bubbles = it.debits
                    )
                }

                Transaction.Type.Code.CREDIT_EXPIRY -> {
                    ShopHistoryItem.CreditExpiryItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.debits
                    )
                }

                Transaction.Type.Code.MESSAGE_PURCHASE -> {
                    // Unlike the other rows, this one is dated by purchasedAt, so a missing
                    // messagePurchase leaves the date null.
                    ShopHistoryItem.MessagePurchaseItem(
                        id = it.id,
                        persona = it.messagePurchase?.persona,
                        date = it.messagePurchase?.purchasedAt.parseOrNull(),
                        bubbles = it.debits,
                    )
                }

                Transaction.Type.Code.ADJUSTMENT -> {
                    ShopHistoryItem.AdjustmentItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        desc = it.adjustment,
                        bubbles = it.amount
                    )
                }

                Transaction.Type.Code.TRIGGER_IMAGE_PURCHASE -> {
                    ShopHistoryItem.CyreRelPurchaseItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.amount,
                        personaName = it.cyreRelPurchase?.personaName,
                    )
                }

                Transaction.Type.Code.TRIGGER_IMAGE_PURCHASE_REFUND -> {
                    // Refund rows read the product or persona name through bubbleRefund, not
                    // through the transaction's own purchase fields.
                    ShopHistoryItem.CyreRelPurchaseRefundItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.amount,
                        personaName = it.bubbleRefund?.cyreRelPurchase?.personaName,
                    )
                }

                Transaction.Type.Code.SHAMPOO_PURCHASE -> {
                    ShopHistoryItem.ShampooPurchaseItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.amount,
                        productName = it.shampooPurchase?.shampooProduct?.name
                    )
                }

                Transaction.Type.Code.SHAMPOO_PURCHASE_REFUND -> {
                    ShopHistoryItem.ShampooPurchaseRefundItem(
                        id = it.id,
                        date = it.transactedAt.parseOrNull(),
                        bubbles = it.amount,
                        productName = it.bubbleRefund?.shampooPurchase?.shampooProduct?.name
                    )
                }
            }
        }
    }
}
