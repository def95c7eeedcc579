/*
 * Event holding a position, printed as SmoothTo(position=N).
 */
package com.fenterio.chatbot

data class SmoothScrollToEvent(
    val position: Int
) : ChatBotViewModel.Event {
    override fun toString(): String = "SmoothTo(position=$position)"
}
