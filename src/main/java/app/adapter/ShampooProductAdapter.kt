package app.adapter

import adapter.DiffListAdapter
import app.chatbot.flow.ConditionEvaluator
import app.transaction.ui.ShopHistoryItem
import app.transaction.ui.TransactionItemHelper

/**
 * The shampoo product lists of the top-up tab and the purchase sheet: one row per ShopHistoryItem
 * shop entry, laid out by TransactionItemHelper. [host] is the screen that shows the list. No file
 * of this tree handles a tap on a product row, so a tap selects nothing (as in TopupPageAdapter).
 */
class ShampooProductAdapter(val host: Any? = null) : DiffListAdapter<ShopHistoryItem>(
    TransactionItemHelper(ConditionEvaluator { _, _, _ -> false })
)
