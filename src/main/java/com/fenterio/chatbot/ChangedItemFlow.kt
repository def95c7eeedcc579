/*
 * Wraps a flow of chat bot room avatars and passes on only those whose id is not already in the
 * fragment's avatarAdapter2 list, so avatars already shown are dropped. The adapter's list is read
 * again for each value, at the moment that value arrives.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.AvatarItem
import app.chat.message.AvatarItem.ChatBotRoomAvatar

class ChangedItemFlow(
    private val source: Flow<ChatBotRoomAvatar>,
    private val fragment: ChatBotFragment,
) : Flow<ChatBotRoomAvatar> {
    override suspend fun collect(collector: FlowCollector<ChatBotRoomAvatar>) {
        source.collect(object : FlowCollector<AvatarItem> {
            override suspend fun emit(value: AvatarItem) {
                val avatar = value as ChatBotRoomAvatar
                // Passed on only if the adapter holds no item with the same id
                if (fragment.avatarAdapter2.currentList.none { it.id == avatar.id }) {
                    collector.emit(avatar)
                }
            }
        })
    }
}
