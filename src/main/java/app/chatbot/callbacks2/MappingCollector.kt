/*
 * Forwards each ChatBotInputModel downstream as its sceneId, or as null when the model itself is
 * null.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<ChatBotInputModel?> {
    override suspend fun emit(value: ChatBotInputModel?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value?.sceneId as T)
    }
}
