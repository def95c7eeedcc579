/*
 * Exposes a MutableStateFlow of room avatars so that each collector receives every state value
 * sorted by ListMappingCollector.
 */
package app.chatbot.callbacks2

import app.chat.message.AvatarItem.ChatBotRoomAvatar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Emits the source list sorted with [MessageOrderComparator]. */
class ListMappingFlow(
    private val source: MutableStateFlow<List<ChatBotRoomAvatar>>
) : Flow<List<ChatBotRoomAvatar>> {
    override suspend fun collect(collector: FlowCollector<List<ChatBotRoomAvatar>>) {
        // This suspends for as long as collection lasts, since a StateFlow never completes.
        source.collect(ListMappingCollector(collector))
    }
}
