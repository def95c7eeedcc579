/*
 * Sorts each received list with a fresh MessageOrderComparator and emits the sorted copy
 * downstream.
 */
package app.chatbot.callbacks2

import app.chat.message.AvatarItem.ChatBotRoomAvatar
import kotlinx.coroutines.flow.FlowCollector

class ListMappingCollector<T>(
    private val downstream: FlowCollector<List<ChatBotRoomAvatar>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is treated as a List of ChatBotRoomAvatar.
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<ChatBotRoomAvatar>).sortedWith(MessageOrderComparator()))
    }
}
