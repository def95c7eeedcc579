/*
 * Stamps the last message in the result's list with a fresh chat id from the view model's
 * generator; an empty list changes nothing.
 */
package app.chatbot.callbacks2

import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatBotViewModel

internal class RerollStreamingCoroutine(
    private val viewModel: ChatBotViewModel
) : suspend (Pair<List<ChatMessage>, *>) -> Unit {
    override suspend fun invoke(result: Pair<List<ChatMessage>, *>) {
        val last = result.first.lastOrNull()
        last?.chatId = viewModel.idGenerator.nextId()
    }
}
