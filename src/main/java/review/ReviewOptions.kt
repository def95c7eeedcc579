/*
 * Serializable options holding an optional id, reply input type, owner id and review item.
 */
package review

import app.chat.message.ReviewItem
import java.io.Serializable
import app.di2.status.ChatReplyState

data class ReviewOptions(
    val id: String? = null,
    val inputType: ChatReplyState?,
    val ownerId: String?,
    val item: ReviewItem? = null
): Serializable
