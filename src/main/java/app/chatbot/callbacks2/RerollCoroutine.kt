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

// The reroll's names for the tree's ChatBotViewModel: the list position goes to currentIndex (as a send sets it), and
// the message id is rerolled by the view model's own streaming/plain reroll calls.
private var ChatBotViewModel.rerollIndex: Int
    get() = currentIndex
    set(value) { currentIndex = value }
private suspend fun ChatBotViewModel.sendStreamingUserMessage(messageId: String) = rerollStreamingMessage(messageId)
private suspend fun ChatBotViewModel.sendUserMessage(messageId: String) = regenerateMessage(messageId)
