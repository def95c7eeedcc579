/*
 * Models the comment list's rows as a closed set of adapter items. A parent row holds a message
 * and an optional attachment, a normal row holds a message, and a most row holds nothing. Each row
 * supplies an id, value equality and a view type that CommentAdapter maps to a holder.
 * getMessageItem gives the adapter the message whose like state and counters it shows and updates.
 */
package app.click

import app.message.MessageItem
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Attachment

sealed class CommentItem : AdapterItem {

    class ParentItem(
        @get:JvmName("messageItemValue") val messageItem: MessageItem,
        val attachment: Attachment?
    ) : CommentItem() {

        /**
         * The prefix keeps a parent row's id apart from a normal row of the same message. For
         * message id 42, the ids are "parent42" and "42".
         */
        val parentId = "parent${messageItem.id}"

        override fun getMessageItem(): MessageItem? {
            return messageItem
        }

        override val id: String?
            get() = parentId

        /**
         * Equality compares only messageItem and attachment. parentId is derived from messageItem,
         * so it adds nothing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParentItem) return false

            if (messageItem != other.messageItem) return false
            if (attachment != other.attachment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = messageItem.hashCode()
            // A null attachment adds 0, so the result is 31 times the message hash.
            result = 31 * result + (attachment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Parent(messageItem=$messageItem, attachment=$attachment)"
        }
    }

    class NormalItem(@get:JvmName("messageItemValue") val messageItem: MessageItem) : CommentItem() {

        /**
         * The id is read once at construction and does not follow later changes to messageItem.
         */
        private val itemId = messageItem.id

        override fun getMessageItem(): MessageItem? {
            return messageItem
        }

        override val id: String?
            get() = itemId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NormalItem) return false

            if (messageItem != other.messageItem) return false

            return true
        }

        override fun hashCode(): Int {
            return messageItem.hashCode()
        }

        override fun toString(): String {
            return "Normal(messageItem=$messageItem)"
        }
    }

    /**
     * Carries no message, so its id is null and every MostItem equals every other.
     */
    class MostItem : CommentItem() {

        override fun getMessageItem(): MessageItem? {
            return null
        }

        override val id: String?
            get() = null


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MostItem) return false

            return true
        }

        override fun hashCode(): Int {
            // Every instance returns the class's hash, which keeps hashCode consistent with
            // equals.
            return MostItem::class.hashCode()
        }

        override fun toString(): String {
            return "Most(messageItem=null, visibleBestBadge=false)"
        }
    }

    /**
     * Returns null only for MostItem, and the adapter's partial binds then copy nothing.
     */
    abstract fun getMessageItem(): MessageItem?

    final override val viewType: Int
        get() = when (this) {
            is ParentItem -> 1
            is NormalItem -> 2
            is MostItem -> 3
        }
}
