/*
 * Invoking it writes the title given at construction into the view model's mutableTitleInput.
 */
package chatbot.mypersonachats

import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel

class UpdateTitleInputCoroutine(private val viewModel: ChatBotEditTitleViewModel, private val title: String) {
    operator fun invoke() {
        viewModel.mutableTitleInput.value = title
    }
}
