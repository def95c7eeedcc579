/*
 * Wraps an app.message.MessageItem as an adapter row whose subclass fixes its view type and id.
 * Normal uses the message id as it is and Parent adds a prefix, so message 42 gives the ids 42 and
 * parent42.
 */
package chat.messages

import com.fenterio.common.model.AdapterItem

sealed class MessageItem : AdapterItem {
    override val viewType: Int
        get() = when (this) {
            is Normal -> 2
            is Parent -> 1
        }
    abstract val messageItem: app.message.MessageItem

    data class Normal(override val messageItem: app.message.MessageItem) : MessageItem() {
        override val id = messageItem.id
    }

    data class Parent(override val messageItem: app.message.MessageItem) : MessageItem() {
        override val id = "parent${messageItem.id}"
    }
}
