package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.RefillThreshold
import kotlinx.coroutines.flow.FlowCollector
import shampoo.RefillStatus
import shampoo.ShampooState
import shampoo.ShampooStatus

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
