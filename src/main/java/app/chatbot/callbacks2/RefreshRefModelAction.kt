package app.chatbot.callbacks2

import app.aimodel.AiModelItem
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

// The picked AI model becomes the chat's model. The picker answers the model's setting id; refModelId holds the model's
// code, as the chat's load sets it from refModelCode and sends and rerolls pass it on as their refModelCode.
private fun ChatBotViewModel.loadRefModel(id: String) {
    refModelId.value = (signatureRefModels.value + generalRefModels.value).filterIsInstance<AiModelItem.AiModel>().find { it.id == id }?.code
}
