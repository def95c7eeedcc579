package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RerollCoroutine(
    private val viewModel: ChatBotViewModel,
    private val index: Int,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 50 ms before rerollIndex is set or anything is sent.
        delay(50)
        // Set before either send call, so rerollIndex is already in place when the message goes
        // out.
        viewModel.rerollIndex = index
        if (viewModel.isStreamingMode) {
            viewModel.sendStreamingUserMessage(message)
        } else {
            viewModel.sendUserMessage(message)
        }
    }
}
