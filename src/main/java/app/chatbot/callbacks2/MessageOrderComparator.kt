/*
 * Orders items ascending by displayOrder. Each item must be an AvatarItem.ChatBotRoomAvatar, or
 * the cast throws ClassCastException.
 */
package app.chatbot.callbacks2

import app.chat.message.AvatarItem
import java.util.Comparator

class MessageOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val afterValue = (a as AvatarItem.ChatBotRoomAvatar).displayOrder
        val beforeValue = (b as AvatarItem.ChatBotRoomAvatar).displayOrder
        return compareValues(afterValue, beforeValue)
    }
}
