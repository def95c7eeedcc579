package chatbotflow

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

/**
 * The view model's start with its arguments. It loads nothing: the chat the screen was opened with is loaded by
 * ChatBotFragment.onBindingCreated, on each view it creates; a second load from here ran beside that one, and when it
 * answered after a row's delete it put the deleted row back.
 */
class ArgumentsLoadTask(private val viewModel: ChatBotViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
