package result

import app.chat.message.ReviewItem
import java.io.Serializable

/**
 * What the review screen hands back to the screen below when it closes (ChatBotReviewFragment
 * publishReviewsResult, under "KEY_REVIEWS"): the pinned reviews, the first paged reviews and the
 * total review count.
 */
class ReviewsResult(
    val pinned: Array<ReviewItem>,
    val reviews: Array<ReviewItem>,
    val totalCount: Int,
) : Serializable
