/*
 * Invoking it sets the view model's updatingState flag to true.
 */
package chatbot.mypersonachats

import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel

class CheckUpdateChatsCoroutine(private val viewModel: ChatBotMyChatsViewModel) {
    operator fun invoke() {
        viewModel.updatingState.value = true
    }
}
