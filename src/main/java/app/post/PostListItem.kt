/*
 * Sealed list item for posts, with one variant that wraps a message. The view type and the stable
 * id both come from the wrapped message.
 */
package app.post

import app.message.MessageItem
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Attachment
import java.io.Serializable

sealed class PostListItem : AdapterItem {

    /**
     * NormalItem is the only subclass, so every item reports view type 1.
     */
    override val viewType: Int get() = when (this) {
        is NormalItem -> 1
    }

    abstract val messageItem: MessageItem

    data class NormalItem(
        override val messageItem: MessageItem,
        val isMore: Boolean,
        var attached: Attachment?
    ) : PostListItem(), Serializable {
        /**
         * The id is copied from the message when the item is constructed.
         */
        val itemId = messageItem.id

        override val id: String get() = itemId
    }

}
