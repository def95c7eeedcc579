package chatbotflow

import chatitem.ChatItem
import com.fenterio.chatbot.ChatBotViewModel
import kotlin.coroutines.Continuation

/** The rows revealed so far, the newest marked as the chat's most recent. */
class RevealedChatTransform(
    private val viewModel: ChatBotViewModel,
    private val continuation: Continuation<*>?,
) : suspend (List<ChatItem>) -> List<ChatItem> {
    override suspend fun invoke(items: List<ChatItem>): List<ChatItem> = viewModel.markLastChat(items)
}
