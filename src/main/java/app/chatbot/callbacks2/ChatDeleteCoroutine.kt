package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment

/**
 * Refreshes the history list, then reloads the persona for the deleted id.
 */
suspend fun deleteChat(fragment: ChatBotFragment, deleteChatId: String?) {
    fragment.historyAdapter.notifyDataSetChanged()
    fragment.viewModel.loadPersonaChat(deleteChatId)
}
