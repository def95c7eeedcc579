/*
 * Defines the two serializable items of the chat history list, told apart by viewType: HistoryItem
 * returns 0 and DeleteItem 1, the values ItemBinder switches on. HistoryItem declares isSelected
 * and maxLines in its constructor, so its generated equals, hashCode and toString include them.
 * DeleteItem declares them in its body and writes those three methods by hand.
 */
package chatlist

import com.fenterio.common.model.AdapterItem
import java.io.Serializable

sealed interface ChatListItem : AdapterItem, Serializable {

    data class HistoryItem(
        override val id: String,
        val title: String?,
        val content: String?,
        val chatId: String?,
        var isSelected: Boolean,
        var maxLines: Int
    ) : ChatListItem {
        override val viewType: Int
            get() = 0

        override fun toString(): String =
            "History(id=$id, title=$title, content=$content, chatId=$chatId, isSelected=$isSelected, maxLines=$maxLines)"
    }

    data class DeleteItem(
        override val id: String,
        val title: String?,
        val content: String?,
        val chatId: String?
    ) : ChatListItem {
        /**
         * 1 xor 0 evaluates to 1.
         */
        override val viewType: Int
            get() = 1 xor 0
        var isSelected: Boolean = false
        /**
         * Fixed at 3 on every instance, so in equality it never tells two DeleteItems apart.
         */
        val maxLines: Int = 3

        // isSelected and maxLines take part in equality, unlike generated data class members
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteItem) return false
            return id == other.id &&
                title == other.title &&
                content == other.content &&
                chatId == other.chatId &&
                isSelected == other.isSelected &&
                maxLines == other.maxLines
        }

        override fun hashCode(): Int {
            // Combined field by field with factor 31, with null fields counting as 0.
            var result = id.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (chatId?.hashCode() ?: 0)
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + maxLines
            return result
        }

        override fun toString(): String =
            "Delete(id=$id, title=$title, content=$content, chatId=$chatId, isSelected=$isSelected, maxLines=$maxLines)"
    }
}
