/*
 * Acts as a function that takes an order id. It opens a connection on the client of the module
 * held in moduleLazy, using two callbacks. The first is a LicensesCallback built with 0 and tagged
 * with the product id. The second is a PurchaseResultHandler holding the module, the order id and
 * an AppComponent made from the same order id, action handler and item.
 */
package app.topup.flow

import app.integration.LicensesCallback
import app.topup.PurchaseResultHandler
import app.transaction.ui.ShopHistoryItem
import com.fenterio.common.component.ComponentState
import com.fenterio.topup.paid.TopupPaidViewModel

class PurchaseCallback(
    private val viewModel: TopupPaidViewModel,
    private val productId: String,
    private val actionHandler: ComponentState.LoadState,
    private val item: ShopHistoryItem.ProductItem?
) : (String) -> Unit {
    override fun invoke(googleOrderId: String) {
        val module = viewModel.moduleLazy.value

        val callback = AppComponent(
            viewModel,
            googleOrderId,
            actionHandler,
            item
        )
        module.client().startConnection(
            LicensesCallback(
                0
            ).apply {
                holder = productId

            },
            PurchaseResultHandler(callback, module, googleOrderId)
        )
    }
}
