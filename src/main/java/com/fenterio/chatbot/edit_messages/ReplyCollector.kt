package com.fenterio.chatbot.edit_messages

import com.fenterio.core.model.common.Reply
import kotlinx.coroutines.flow.FlowCollector

/** Saves the reply's text for editing and marks the message as loaded. */
internal class ReplyCollector(
    private val viewModel: ChatBotEditMessagesViewModel,
) : FlowCollector<Reply> {
    override suspend fun emit(value: Reply) {
        // This overwrites any earlier text under this key, and isSending is set only after the
        // text is saved.
        viewModel.savedStateHandle["KEY_PERSONA_MESSAGE"] =
            viewModel.buildEditedText(value.content)
        viewModel.isSending.value = true
    }
}
