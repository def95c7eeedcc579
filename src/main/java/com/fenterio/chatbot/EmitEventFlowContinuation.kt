/*
 * Emits an event into the view model's eventFlow, suspending for as long as that emit suspends.
 */
package com.fenterio.chatbot

internal object EmitEventFlowContinuation {
    suspend fun ChatBotViewModel.emitEventFlow(event: ChatBotViewModel.Event) {
        eventFlow.emit(event)
    }
}
