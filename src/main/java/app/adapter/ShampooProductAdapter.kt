package app.adapter

import adapter.DiffListAdapter
import app.chatbot.flow.ConditionEvaluator
import app.transaction.ui.ShopHistoryItem
import app.transaction.ui.TransactionItemHelper

/**
 * The shampoo product lists of the top-up tab and the purchase sheet: one row per ShopHistoryItem
 * shop entry, laid out by TransactionItemHelper. [host] is the screen that shows the list. A tap on
 * a row goes to [onClick] with that row's item (the chat screens open the purchase sheet); by
 * default it selects nothing (as in TopupPageAdapter).
 */
class ShampooProductAdapter(
    val host: Any? = null,
    onClick: (ShopHistoryItem) -> Unit = {},
) : DiffListAdapter<ShopHistoryItem>(
    TransactionItemHelper(ConditionEvaluator { item, _, _ -> onClick(item); false })
)
