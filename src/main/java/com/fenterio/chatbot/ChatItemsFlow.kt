/*
 * Passes on each list from the source flow unchanged and drops empty ones, so a collector only
 * ever receives lists that hold at least one message.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ChatMessage

class ChatItemsFlow(private val source: Flow<List<ChatMessage>>) : Flow<List<ChatMessage>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        source.collect(object : FlowCollector<List<ChatMessage>> {
            override suspend fun emit(value: List<ChatMessage>) {
                if (value.isNotEmpty()) {
                    collector.emit(value)
                }
            }
        })
    }
}
