/*
 * Suspend callback that ignores its scope, redraws the history list, then has the view model load
 * the persona chat for deleteChatId.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import kotlinx.coroutines.CoroutineScope

class ChatDeleteCoroutine(private val fragment: ChatBotFragment, private val deleteChatId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.historyAdapter.notifyDataSetChanged()
        fragment.viewModel.loadPersonaChat(deleteChatId)
    }
}
