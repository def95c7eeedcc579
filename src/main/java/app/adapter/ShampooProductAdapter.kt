package app.adapter

import adapter.DiffListAdapter
import app.chatbot.flow.ConditionEvaluator
import app.transaction.ui.ShopHistoryItem
import app.transaction.ui.TransactionItemHelper
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet

/**
 * The shampoo product lists of the top-up tab and the purchase sheet: one row per ShopHistoryItem
 * shop entry, laid out by TransactionItemHelper. A tap on a row goes to [onClick] with that row's
 * item (the chat screens open the purchase sheet); in the purchase sheet ([sheet]) it buys that
 * product through the sheet's view model; elsewhere it selects nothing (as in TopupPageAdapter).
 */
class ShampooProductAdapter(
    val sheet: ShampooPurchaseBottomSheet? = null,
    onClick: (ShopHistoryItem) -> Unit = { item ->
        val name = (item as? ShopHistoryItem.ShampooProduct)?.productName
            ?: (item as? ShopHistoryItem.RefillShampooProduct)?.productName
            ?: (item as? ShopHistoryItem.ChatShampooProduct)?.productName
        sheet?.viewModel?.purchaseShampoo(item.id, name)
    },
) : DiffListAdapter<ShopHistoryItem>(
    TransactionItemHelper(ConditionEvaluator { item, _, _ -> onClick(item); false })
)
