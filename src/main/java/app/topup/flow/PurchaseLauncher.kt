/*
 * Starts a purchase by asking the module in moduleLazy for the product details of the item's sku.
 * The sku is null when no item was given. The request carries a ViewActionHandler built from 11,
 * the host and the view model.
 */
package app.topup.flow

import androidx.fragment.app.p_2
import app.chatbot.callbacks.ViewActionHandler
import app.transaction.ui.ShopHistoryItem
import com.fenterio.topup.paid.TopupPaidViewModel

class PurchaseLauncher(
    private val viewModel: TopupPaidViewModel,
    private val item: ShopHistoryItem.ProductItem?,
    private val host: p_2
) {
    suspend operator fun invoke() {
        viewModel.moduleLazy.value.queryProductDetails(
            item?.sku,
            ViewActionHandler(
                11,
                host,
                viewModel
            )
        )
    }
}
