package com.fenterio.chatbot.edit_messages

import com.fenterio.core.model.common.Reply
import kotlinx.coroutines.flow.FlowCollector

/** Reset the cached editing content when the flow starts. */
internal class ResetDraftBlock(private val viewModel: ChatBotEditMessagesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Reply>>) {
        // This runs before the first result reaches ParentIdBlock or any handler.
        viewModel.lastContentKey = ""
    }
}
