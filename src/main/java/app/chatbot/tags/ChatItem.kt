/*
 * Models the two kinds of rows in the chat tag list, one add entry and tag chips, each giving the
 * id and view type that the adapter helper uses to pick a view holder.
 */
package app.chatbot.tags

import com.fenterio.common.model.AdapterItem

sealed class ChatItem : AdapterItem {

    /**
     * AddItem maps to 0 and TagChip to 1, and ChatListHelper.viewHolder maps these same numbers to
     * its holders, so both places must change together.
     */
    final override val viewType: Int
        get() = when (this) {
            is AddItem -> 0
            is TagChip -> 1
        }

    class AddItem(val itemName: String?): ChatItem() {
        /**
         * Every AddItem has the id "-1", so two add entries differ only by itemName in equals and
         * hashCode.
         */
        val itemId: String = "-1"
        override val id: String get() = itemId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddItem) return false
            if (itemId != other.itemId) return false
            if (itemName != other.itemName) return false
            return true
        }

        override fun hashCode(): Int = itemId.hashCode() * 31 + (itemName?.hashCode() ?: 0)

        override fun toString(): String = "Add(id=$itemId, name=$itemName)"
    }

    /**
     * A tag entry of the list.
     *
     * @property itemId The id of the tag.
     * @property itemName The name of the tag.
     */
    data class TagChip(val itemId: String, val itemName: String?): ChatItem() {
        override val id: String get() = itemId

        override fun toString(): String = "Tag(id=$itemId, name=$itemName)"
    }
}
