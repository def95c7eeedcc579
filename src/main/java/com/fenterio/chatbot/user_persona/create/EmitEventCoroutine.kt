/*
 * Sends a create-screen event to eventChannel from a new coroutine in viewModelScope, so callers
 * need not be suspending.
 */
package com.fenterio.chatbot.user_persona.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Helper function to emit event
 */
fun CreateAlviLorViewModel.emitEventFlow(event: CreateAlviLorViewModel.ViewModelEvent) {
    viewModelScope.launch {
        eventChannel.send(event)
    }
}
