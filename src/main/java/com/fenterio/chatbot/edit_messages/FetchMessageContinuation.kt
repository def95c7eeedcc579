package com.fenterio.chatbot.edit_messages

import app.editmessages.EditMessagesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Body of `fetchMessage`: requests the message to edit, resets the draft when the flow starts,
 * records the parent message id of each successful result and collects the results with the
 * success and error handlers.
 */
internal class FetchMessageContinuation(
    private val viewModel: ChatBotEditMessagesViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the history state is an EditMessagesModel; the id may
        // be null.
        val messageId = (viewModel.historyState.value as EditMessagesModel).lastMessageId
        viewModel.pendingText = messageId

        with(viewModel) {
            // The draft key is cleared before the request starts, and the parent id is stored for
            // each result before any success or error handler sees it.
            viewModel.withProgressFlowDefaults { FetchMessageRequestBlock(viewModel, messageId)() }
                .onStart { ResetDraftBlock(viewModel)(this) }
                .onEach { ParentIdBlock(viewModel)(it) }
                .collectWithOptionalSteps(
                    onSuccess = ReplyCollector(viewModel),
                    onServerError = ServerErrorCollector(viewModel),
                    onFailure = ErrorCollector(viewModel),
                    onIoError = IoErrorCollector(viewModel),
                )
        }
    }
}
