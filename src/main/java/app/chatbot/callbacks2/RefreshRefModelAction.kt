package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshRefModelAction(
    private val refName: String?,
    private val viewModel: ChatBotViewModel
) {
    /**
     * A null refName loads nothing.
     */
    suspend operator fun CoroutineScope.invoke() {
        refName?.let {
            viewModel.loadRefModel(it)
        }
    }
}
