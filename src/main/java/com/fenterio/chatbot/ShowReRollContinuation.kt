/*
 * Emits a show-re-roll event for the newest chat after a short pause.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.delay

/**
 * Display re-roll button
 */
suspend fun ChatBotViewModel.showReRoll() {
    delay(50)
    val msg = chats.reversed().firstOrNull()
    val msgUuid = msg?.content?.uuid.orEmpty()
    emitEvent(ChatBotViewModel.Event.ShowReRollButton(msgUuid))
}
