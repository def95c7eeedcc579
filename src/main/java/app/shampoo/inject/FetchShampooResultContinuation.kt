/*
 * Applies a fetched Shampoo to the view model. It may show a completion dialog, then publishes a
 * new UI state and starts the charge ticker and the expiry timer. For some shampoo types it also
 * launches a product search in the view model's scope. The steps run in this order on each call,
 * and the call returns nothing.
 */
package app.shampoo.inject

import fenterio.dialog.BelviViaAlertDialogModel
import app.bundle2.ShampooUiState
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.chatbot.shampoo_product.FindShampooProductsSuspend
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Shampoo
import descriptors.ViewModelScopes
import app.extension.SpanTextKt
import org.joda.time.DateTime
import org.joda.time.Duration
import app.callbacks.SwitchValueProvider
import app.ui.callbacks.ClickHandler
import app.dispatch.SwitchSupplier
import kotlinx.coroutines.launch

class FetchShampooResultContinuation(
    @JvmField val viewModel: ChatBotShampooProductViewModel
) : suspend (Shampoo) -> Unit {

    override suspend fun invoke(shampoo: Shampoo) {
        // Comparing with true skips the dialog when the flag is null as well as when it is false.
        if (shampoo.isShowCompleteDialog == true) {
            val dialogModel = BelviViaAlertDialogModel(
                titleRes = 2131952384,
                messageRes = 2131952383,
                positiveTitleRes = 2131952835
            )
            viewModel.sendEvent(BaseViewModel.Event.BelviViaAlertDialog(dialogModel))
        }
        viewModel.uiState.value = ShampooUiState.fromShampoo(shampoo)
        val nextCharge = shampoo.nextCharge
        viewModel.chargeTicker.start(
            nextCharge,
            shampoo.fullCharge,
            ShampooQuotaLambda(viewModel, shampoo, 0),
            SwitchValueProvider(viewModel, 6)
        )
        // Gives the whole seconds from now until expireAt. For example, an expiry 90 500 ms ahead
        // gives 90, because integer division truncates, and an expiry already past gives a
        // negative count.
        val diff = Duration(
            DateTime(),
            SpanTextKt.parseOrNull(shampoo.expireAt)
        ).millis / 1000L
        viewModel.expiryTimer.start(
            diff,
            ClickHandler(viewModel, 11),
            SwitchSupplier(viewModel, 5)
        )
        // The state is rebuilt from the shampoo, and only types past the first two enum constants
        // (ordinal 2 or higher) start the product search.
        val ordinal = ShampooUiState.fromShampoo(shampoo).shampooType.ordinal
        if (ordinal != 0 && ordinal != 1) {
            val coroutineScope = ViewModelScopes.of(viewModel)
            coroutineScope.launch(block = FindShampooProductsSuspend(viewModel, null))
        }
    }
}
