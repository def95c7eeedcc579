/*
 * Holds a post or review entry in a mutable, Serializable form and updates it in place as likes,
 * child counts and edits change. The count helpers treat a null count as zero and never store a
 * negative one. Being a data class, equals and hashCode include the var fields, so mutating an
 * item changes its hash.
 */
package app.message

import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.Review
import java.io.Serializable
import java.math.BigInteger

data class MessageItem(
    val id: String,
    val userId: String,
    val avatar: String?,
    val username: String?,
    val writername: String?,
    var content: String?,
    var isLiked: Boolean,
    var likeCount: BigInteger?,
    var childCount: BigInteger?,
    val createdAt: String,
    var updatedAt: String?,
    val isBestComment: Boolean
) : Serializable {

    object Factory {
        /**
         * Trims content, defaults missing statistics to zero counts, and always sets isBestComment
         * to false.
         */
        fun fromPost(post: Post, isLiked: Boolean): MessageItem {
            return MessageItem(
                id = post.id,
                userId = post.user.id,
                avatar = post.user.avatar,
                username = post.user.username,
                writername = post.user.writername,
                content = post.content?.trim(),
                isLiked = isLiked,
                likeCount = post.statistics?.numLikes ?: BigInteger.ZERO,
                childCount = post.statistics?.numComments ?: BigInteger.ZERO,
                createdAt = post.createdAt,
                updatedAt = post.updatedAt,
                isBestComment = false
            )
        }

        fun fromReview(review: Review): MessageItem {
            // A missing user gives an empty userId; content is not trimmed and childCount stays
            // null until a count helper or updateFrom sets it.
            return MessageItem(
                id = review.id,
                userId = review.user?.id ?: "",
                avatar = review.user?.avatar,
                username = review.user?.username,
                writername = review.user?.writername,
                content = review.review,
                isLiked = review.isLiked,
                likeCount = review.statistics?.numLikes ?: BigInteger.ZERO,
                childCount = null,
                createdAt = review.createdAt,
                updatedAt = review.updatedAt,
                isBestComment = false
            )
        }
    }

    fun updateFrom(messageItem: MessageItem) {
        // Items with a different id are ignored; id, userId, the author fields, createdAt and
        // isBestComment are never copied.
        if (messageItem.id == this.id) {
            this.content = messageItem.content
            this.isLiked = messageItem.isLiked
            this.likeCount = messageItem.likeCount ?: BigInteger.ZERO
            this.childCount = messageItem.childCount ?: BigInteger.ZERO
            this.updatedAt = messageItem.updatedAt
        }
    }

    /**
     * A null or zero count becomes zero, and 5 becomes 4.
     */
    fun decrementChildCount() {
        val minus = this.childCount?.minus(BigInteger.ONE)
        if (minus != null && minus >= BigInteger.ZERO) {
            this.childCount = minus
        } else {
            this.childCount = BigInteger.ZERO
        }
    }

    fun incrementChildCount() {
        this.childCount = this.childCount?.plus(BigInteger.ONE) ?: BigInteger.ONE
    }

    /**
     * isLiked is not checked first, so two calls raise likeCount by 2.
     */
    fun like() {
        this.isLiked = true
        this.likeCount = this.likeCount?.plus(BigInteger.ONE) ?: BigInteger.ONE
    }

    fun unlike() {
        this.isLiked = false
        val minus = this.likeCount?.minus(BigInteger.ONE)
        if (minus != null && minus >= BigInteger.ZERO) {
            this.likeCount = minus
        } else {
            this.likeCount = BigInteger.ZERO
        }
    }
}
