/*
 * On each I/O failure, sets the view model's image mode opposite to the given flag, then sends a
 * disconnect event.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IOErrorCollector(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) : FlowCollector<IOException> {

    override suspend fun emit(value: IOException) {
        model.setImageMode(imageMode = !imageMode)
        model.sendEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(shouldEncourageVidi = false))
    }
}
