/*
 * Serves as the onServerError handler when the message to edit is fetched.
 */
package com.fenterio.chatbot.edit_messages

import com.fenterio.R
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** A message that no longer exists is reported as a failed update. */
internal class ServerErrorCollector(
    private val viewModel: ChatBotEditMessagesViewModel,
) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        // Other error codes fall through without any event.
        if (value.errorCode == ErrorCode.NOT_EXIST_MESSAGE) {
            // Passes the failure with a string resource id for its text.
            viewModel.handleEvent(
                ChatBotEditMessagesViewModel.UiEvent.FailedUpdateMessage(R.string.un_error)
            )
        }
    }
}
