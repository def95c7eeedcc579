/*
 * Serves as the onFailure handler when the message to edit is fetched.
 */
package com.fenterio.chatbot.edit_messages

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/** A failure surfaced as an unknown-error event. */
internal class ErrorCollector(private val viewModel: ChatBotEditMessagesViewModel) :
    FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        // Every throwable yields the same event, whatever its type.
        viewModel.sendEvent(BaseViewModel.Event.UnknownError(true))
    }
}
