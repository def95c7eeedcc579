/*
 * Copies the note text given at construction into the view model's note state.
 */
package app.chatbot.usernote

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel

class UpdateNoteInputAction(private val viewModel: ChatBotUserNoteViewModel,
                            private val noteInput: String) {

    fun invokeSuspend() {
        viewModel.noteState.value = noteInput
    }

}
