package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshRefModelAction(
    private val refName: String?,
    private val viewModel: ChatBotViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null refName loads nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        refName?.let {
            viewModel.loadRefModel(it)
        }
    }
}

// The picked AI model becomes the chat's model: sends and rerolls read refModelId.
private fun ChatBotViewModel.loadRefModel(id: String) {
    refModelId.value = id
}
