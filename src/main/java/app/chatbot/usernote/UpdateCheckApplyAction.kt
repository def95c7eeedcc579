/*
 * Sets the note view model's active state to the checked value given at construction.
 */
package app.chatbot.usernote

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel

class UpdateCheckApplyAction(private val viewModel: ChatBotUserNoteViewModel,
                             private val isChecked: Boolean) {

    fun invokeSuspend() {
        viewModel.isActiveState.value = isChecked
    }

}
