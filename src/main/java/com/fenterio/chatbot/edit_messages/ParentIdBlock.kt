package com.fenterio.chatbot.edit_messages

import com.fenterio.core.model.common.Reply

/**
 * Stores the loaded message's parent message id and passes it on to the view-model.
 */
internal class ParentIdBlock(private val viewModel: ChatBotEditMessagesViewModel) {
    suspend operator fun invoke(result: Result<Reply?>) {
        // Failed results leave the editing key unchanged; a missing reply or parent stores and
        // submits null.
        result.onSuccess {
            val parentId = it?.parentMessage?.id
            viewModel.userMessageKey = parentId
            viewModel.submitEdit(parentId)
        }
    }
}
