package chatbotflow

import kotlinx.coroutines.yield
import com.fenterio.chatbot.ChatBotViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat room's first loading state, shown as the view model starts. */
class InitialLoadTask(private val viewModel: ChatBotViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
    }
}

/** Loads the chat the screen was opened with (its shampoo first); none when no chat id was given. */
class ArgumentsLoadTask(private val viewModel: ChatBotViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched from the view model's init on Main.immediate: the load waits until the view model is built
        // (loadStatus, which the shampoo load writes first, is declared below that init).
        yield()
        viewModel.loadPersonaChat(viewModel.personaChatId.value)
    }
}

/** Reloads the chat's history; after a refill the shampoo too. */
class RefreshChatsTask(
    private val viewModel: ChatBotViewModel,
    private val continuation: Continuation<*>?,
    private val fromRefill: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fromRefill) viewModel.refreshShampoo()
        viewModel.personaChatId.value?.let { viewModel.fetchHistory(it) }
    }
}
