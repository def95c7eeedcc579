package adapter

import app.chatbot.flow.ConditionEvaluator
import app.transaction.ui.ShopHistoryItem
import app.transaction.ui.TransactionItemHelper

/**
 * The paid top-up tab's purchase history (TopupPageFragment): one paged row per ShopHistoryItem,
 * laid out by TransactionItemHelper. History rows are not selectable, so a tap selects nothing.
 */
class TopupPageAdapter : PagingAdapter<ShopHistoryItem>(
    TransactionItemHelper(ConditionEvaluator { _, _, _ -> false })
)
