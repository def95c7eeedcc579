/*
 * Models the rows of a review feed as a sealed hierarchy of three variants, and viewType maps each
 * one to a fixed adapter view type: ReviewEntry 0, PinnedReview 1, ReplyItem 2. ReviewEntry and
 * PinnedReview are built from a core Review through their named companion factories, which default
 * missing statistics to zero and derive ownership and deleted-user flags from the review. The like
 * helpers never change numLikes themselves; they return a new BigInteger that the caller must
 * assign back to the var field. Because the hierarchy is Serializable, MessageItem and
 * ChatReplyState values held here must serialize as well.
 */
package app.chat.message

import app.di2.status.ChatReplyState
import app.message.MessageItem
import com.fenterio.common.model.AdapterItem
import java.io.Serializable
import java.math.BigInteger

/**
 * Defines feed item data types
 */
sealed class ReviewItem(open val review: String,
                      open val isMy: Boolean,
                      open val reviewUserId: String,
                      open val messageItem: MessageItem,
                      open val isPin: Boolean,
                      open val isDeleteUser: Boolean): AdapterItem, Serializable {

    /**
     * Represents AdapterItem view types
     */
    override val viewType: Int
        get() = when(this) {
            is ReviewEntry -> 0
            is PinnedReview -> 1
            is ReplyItem -> 2
        }

    /**
     * Represents a normal Review Item entry instance
     */
    data class ReviewEntry(override val id: String,
                      override var review: String,
                      var liked: Boolean,
                      var numLikes: BigInteger,
                      val numReplies: BigInteger,
                      val type: ChatReplyState?,
                      val isPinVisible: Boolean,
                      var isExpendedVisible: Boolean,
                      val isExpended: Boolean,
                      val isMoreVisible: Boolean,
                      override val isMy: Boolean,
                      override val reviewUserId: String,
                      override var messageItem: MessageItem,
                      override var isPin: Boolean,
                      override val isDeleteUser: Boolean): ReviewItem(review, isMy, reviewUserId, messageItem, isPin, isDeleteUser) {
        /**
         * Decrements liked value by 1 if not zero
         * returns current liked value otherwise
         */
        fun decrementLikes(): BigInteger {
            // Kotlin == calls BigInteger.equals, which compares numeric value, so this catches
            // zero however it was built; a count of 5 returns 4, while 0 stays 0 instead of going
            // to -1.
            return if (numLikes == BigInteger.ZERO) {
                // Returns the same instance unchanged, so unliking with zero likes shown leaves
                // the counter at zero.
                numLikes
            } else {
                // BigInteger is immutable, so subtract yields a new object and numLikes keeps its
                // old value until the caller stores the result.
                numLikes.subtract(BigInteger.ONE)
            }
        }

        /**
         * Increments liked value by 1
         */
        fun incrementLikes(): BigInteger {
            // BigInteger has no fixed width, so there is no overflow; 9 simply becomes 10, and
            // numLikes stays as it was until reassigned.
            return numLikes.add(BigInteger.ONE)
        }

        /**
         * Named companion, so callers can write ReviewEntry.fromReview or
         * ReviewEntry.ReviewEntryFactory.fromReview.
         */
        companion object ReviewEntryFactory {
            /**
             * Returns a Review instance from a Review object
             */
            fun fromReview(review: com.fenterio.core.model.common.Review,
                           userId: String?,
                           type: ChatReplyState?,
                           isPinVisible: Boolean): ReviewEntry {
                // Argument order follows the constructor: missing statistics give zero likes and
                // replies; isExpendedVisible and isExpended start false and isMoreVisible true;
                // isMy holds only when userId equals createdBy; a null user yields an empty
                // reviewUserId and sets isDeleteUser; isPin is true when pinnedAt is non-null and
                // non-empty.
                return ReviewEntry(
                    review.id,
                    review.review,
                    review.isLiked,
                    review.statistics?.numLikes ?: BigInteger.ZERO,
                    review.statistics?.numReplies ?: BigInteger.ZERO,
                    type,
                    isPinVisible,
                    false,
                    false,
                    true,
                    userId == review.createdBy,
                    review.user?.id ?: "",
                    MessageItem.Factory.fromReview(review),
                    !review.pinnedAt.isNullOrEmpty(),
                    review.user == null
                )
            }
        }
    }

    /**
     * Represents a replied Review Item entry instance
     */
    data class ReplyItem(override val id: String,
                     override var review: String,
                     var liked: Boolean,
                     var numLikes: BigInteger,
                     val numReplies: BigInteger,
                     val type: ChatReplyState?,
                     val isPinVisible: Boolean,
                     var isExpendedVisible: Boolean,
                     val isExpended: Boolean,
                     override val isMy: Boolean,
                     override val reviewUserId: String,
                     override var messageItem: MessageItem,
                     override val isPin: Boolean,
                     override val isDeleteUser: Boolean): ReviewItem(review, isMy, reviewUserId, messageItem, isPin, isDeleteUser) {
        /**
         * Decrements liked value by 1 if not zero
         * returns current liked value otherwise
         */
        fun decrementLikes(): BigInteger {
            // Same floor-at-zero rule as ReviewEntry.decrementLikes: zero is returned as is, any
            // other value comes back one lower as a new BigInteger.
            return if (numLikes == BigInteger.ZERO) {
                numLikes
            } else {
                numLikes.subtract(BigInteger.ONE)
            }
        }
    }

    /**
     * Carries the same fields as ReviewEntry but renders with view type 1; unlike ReviewEntry,
     * isPin is a val here, so the pinned flag cannot be toggled after construction.
     */
    data class PinnedReview(override val id: String,
                            override var review: String,
                            var liked: Boolean,
                            var numLikes: BigInteger,
                            val numReplies: BigInteger,
                            val type: ChatReplyState?,
                            val isPinVisible: Boolean,
                            var isExpendedVisible: Boolean,
                            val isExpended: Boolean,
                            val isMoreVisible: Boolean,
                            override val isMy: Boolean,
                            override val reviewUserId: String,
                            override var messageItem: MessageItem,
                            override val isPin: Boolean,
                            override val isDeleteUser: Boolean): ReviewItem(review, isMy, reviewUserId, messageItem, isPin, isDeleteUser) {
        /**
         * Decrements liked value by 1 if not zero
         * returns current liked value otherwise
         */
        fun decrementLikes(): BigInteger {
            // Checks by value, as in ReviewEntry, so the count never drops below zero from this
            // call.
            return if (numLikes == BigInteger.ZERO) {
                // With zero likes the existing instance comes back unchanged.
                numLikes
            } else {
                // Returns a new BigInteger one lower; numLikes is untouched until the caller
                // assigns it.
                numLikes.subtract(BigInteger.ONE)
            }
        }

        /**
         * Increments liked value by 1
         */
        fun incrementLikes(): BigInteger {
            // Returns a new value one higher, for example 3 becomes 4, leaving numLikes unchanged
            // until reassigned.
            return numLikes.add(BigInteger.ONE)
        }

        /**
         * Named companion, so callers can write either PinnedReview.fromReview or
         * PinnedReview.PinnedReviewFactory.fromReview.
         */
        companion object PinnedReviewFactory {
            /**
             * Returns a PinnedReview instance from a Review object
             */
            fun fromReview(review: com.fenterio.core.model.common.Review, userId: String?, type: ChatReplyState?): PinnedReview {
                // isPinVisible and isPin are fixed to true whatever pinnedAt holds. The other
                // fields map as in ReviewEntry.fromReview.
                return PinnedReview(
                    review.id,
                    review.review,
                    review.isLiked,
                    review.statistics?.numLikes ?: BigInteger.ZERO,
                    review.statistics?.numReplies ?: BigInteger.ZERO,
                    type,
                    true,
                    false,
                    false,
                    true,
                    userId == review.createdBy,
                    review.user?.id ?: "",
                    MessageItem.Factory.fromReview(review),
                    true, //it's a pinned review so it must be pinned
                    review.user == null
                )
            }
        }
    }
}
