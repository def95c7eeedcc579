/*
 * Delivers a UI event to the view model's event channel, suspending until accepted.
 */
package com.fenterio.chatbot.user_persona.edit

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel.UiEvent

internal suspend fun emitEventFlow(viewModel: EditAlviLorViewModel, event: UiEvent) {
  viewModel._eventChannel.send(event)
}
