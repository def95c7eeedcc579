/*
 * Handles each emitted Shampoo in three steps on the view model: show or hide the bubble alert
 * from isShowCompleteDialog, push a ShampooUiState derived from the value, then start the shampoo
 * timers.
 */
package app.chatbot.callbacks2

import app.bundle2.ShampooUiState
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Shampoo
import kotlinx.coroutines.flow.FlowCollector

class ShampooFetchCollector(
    private val viewModel: ChatBotViewModel,
) : FlowCollector<Shampoo> {

    override suspend fun emit(value: Shampoo) {
        viewModel.showBubbleAlert(value.isShowCompleteDialog)
        viewModel.onRefillStateChanged(ShampooUiState.fromShampoo(value))
        viewModel.startShampooTimers(value)
    }
}
