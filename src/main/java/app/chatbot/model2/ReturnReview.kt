/*
 * Groups optional pinned reviews, the review list and a review count, and can be serialized with
 * java.io.
 */
package app.chatbot.model2

import app.chat.message.ReviewItem
import java.io.Serializable

data class ReturnReview(
    val pinnedReviews: Array<ReviewItem>?,
    val reviews: Array<ReviewItem>,
    val reviewAmount: Int,
) : Serializable
