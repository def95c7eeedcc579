package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.RefillThreshold
import kotlinx.coroutines.flow.FlowCollector
import app.bundle2.LoadStatus as RefillStatus
import app.bundle2.ShampooUiState as ShampooState
import app.bundle2.DisplayOrderType as ShampooStatus

/** Publishes the loading state when the shampoo flow starts, if [showLoading] is set. */
class FetchShampooLoadingAction(val model: ChatBotViewModel, val showLoading: Boolean) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        // When showLoading is false, no state is published and the collector is never used.
        if (showLoading) {
            val threshold = RefillThreshold(0, "")
            // Both numeric fields are 999 while loading. The error state uses -1.
            val state = ShampooState(ShampooStatus.LOADING, RefillStatus.LOADING, 999, 999, "", threshold)
            model.updateShampooState(state)
        }
    }
}

// The loading placeholder goes where the view model keeps the shampoo status (loadStatus).
private fun ChatBotViewModel.updateShampooState(state: ShampooState) {
    loadStatus.value = state
}
