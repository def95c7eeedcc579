/*
 * Orders avatars by displayOrder. Any item that is not a ChatBotRoomAvatar counts as null, and
 * nulls sort first.
 */
package com.fenterio.chatbot

import app.chat.message.AvatarItem
import app.chat.message.AvatarItem.ChatBotRoomAvatar

class ChatItemIdComparator : Comparator<AvatarItem> {
    override fun compare(o1: AvatarItem?, o2: AvatarItem?) =
        compareValues((o1 as? ChatBotRoomAvatar)?.displayOrder, (o2 as? ChatBotRoomAvatar)?.displayOrder)
}
