/*
 * Handles a server error in one of two ways fixed at construction: the two-argument form sets
 * image mode opposite to its flag; the one-argument form resets sending flags and hands the error
 * to the view model's send-path handler.
 */
package com.fenterio.chatbot

import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

class ServerErrorCollector(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) : FlowCollector<ServerError> {
    /**
     * True only when built through the one-argument constructor.
     */
    private var sendMessage = false

    /** The send path's one-argument form (another ChatBotViewModel version's; was ServerErrorCollector.2.kt). */
    constructor(viewModel: ChatBotViewModel) : this(viewModel, false) {
        sendMessage = true
    }

    override suspend fun emit(value: ServerError) {
        if (sendMessage) return emitOnSend(value)
        model.setImageMode(imageMode = !imageMode)
    }

    private suspend fun emitOnSend(value: ServerError) {
        model.apply {
            resetSendingFlags()
            handleServerError(value, isSendMessage = true) {
                ChatBotViewModel.Event.InitData {
                    requestSystemPrompts()
                }
            }
        }

    }
}
