/*
 * Screens an outgoing chat message against the general censorship category unless bypass is on. It
 * then hides the last chat's re-roll button and starts sending.
 */
package com.fenterio.chatbot

import androidx.lifecycle.viewModelScope
import app.censorship.CensorshipCategory
import kotlinx.coroutines.launch

suspend fun ChatBotViewModel.sendMessageWithCensorshipCheck(
    message: String,
    index: Int,
    requestId: String
) {
    // Blank messages are dropped without any event.
    if (message.isBlank()) return

    if (!bypassCensorship.state.value) {
        val (isCensored, keywords) = when {
            message.isBlank() -> false to emptyList()
            else -> censorshipChecker.check(message, CensorshipCategory.GENERAL)
        }

        if (isCensored) {
            return emitEvent(ChatBotViewModel.Event.ShowCensorshipDetected(keywords))
        }
    }

    currentIndex = index
    val msgUuid = chats.lastOrNull()?.content?.uuid.orEmpty()
    emitEvent(ChatBotViewModel.Event.HideReRollButton(msgUuid))

    // This launch is not awaited, so the function returns before the send finishes.
    viewModelScope.launch { sendMessageWork(message, requestId) }
}
