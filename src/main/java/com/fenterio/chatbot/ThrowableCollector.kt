/*
 * Handles a throwable in one of two ways fixed at construction: the two-argument form sets image
 * mode opposite to its flag; the one-argument form resets sending flags and passes the throwable
 * to the view model's network-error handler with a disconnect event.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class ThrowableCollector(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) : FlowCollector<Throwable> {
    private var sendMessage = false

    /** The send path's one-argument form (another ChatBotViewModel version's; was ThrowableCollector.2.kt). */
    constructor(viewModel: ChatBotViewModel) : this(viewModel, false) {
        sendMessage = true
    }

    override suspend fun emit(value: Throwable) {
        if (sendMessage) return emitOnSend(value)
        model.setImageMode(imageMode = !imageMode)
    }

    private suspend fun emitOnSend(value: Throwable) {
        with(model) {
            resetSendingFlags()
            handleNetworkError(value, isSendMessage = true) {
                ChatBotViewModel.Event.ConnectionEvent.Disconnect(latestFail = true)
            }
        }
    }
}
