/*
 * Serves as the onIoError handler when the message to edit is fetched.
 */
package com.fenterio.chatbot.edit_messages

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** An I/O failure surfaced as a disconnect event. */
internal class IoErrorCollector(private val viewModel: ChatBotEditMessagesViewModel) :
    FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        // Each I/O exception yields the same disconnect event, whatever its cause.
        viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(true))
    }
}
