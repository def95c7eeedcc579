/*
 * Appends the current items of the fragment's chatInputAdapter2 after each non-empty message list
 * from ChatItemsFlow. The adapter list is read only when a message list arrives, so a change to
 * the adapter alone emits nothing.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ChatMessage

class CombinedItemsFlow(
    private val source: ChatItemsFlow,
    private val fragment: ChatBotFragment,
) : Flow<List<ChatMessage>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        source.collect(object : FlowCollector<List<ChatMessage>> {
            override suspend fun emit(value: List<ChatMessage>) {
                collector.emit(value + fragment.chatInputAdapter2.currentList)
            }
        })
    }
}
