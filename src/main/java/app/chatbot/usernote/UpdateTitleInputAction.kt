/*
 * Copies the title text given at construction into the view model's title state.
 */
package app.chatbot.usernote

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel

class UpdateTitleInputAction(private val viewModel: ChatBotUserNoteViewModel,
                             private val titleInput: String) {

    fun invokeSuspend() {
        viewModel.titleState.value = titleInput
    }

}
