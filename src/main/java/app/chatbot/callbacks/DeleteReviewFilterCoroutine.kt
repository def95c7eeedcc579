/*
 * Removes the review filter from a review item during paging. Each supported item is copied with
 * its reviewFilter replaced by the value ChatBotReplyFragment.removeReviewFilter returns for it,
 * so the item passed in is left unchanged.
 */
package app.chatbot.callbacks

import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import app.chat.message.ReviewItem

class DeleteReviewFilterCoroutine(
    private val fragment: ChatBotReplyFragment
) : suspend (ReviewItem) -> ReviewItem {
    override suspend operator fun invoke(reviewItems: ReviewItem): ReviewItem {
        if (reviewItems is ReviewItem.PinnedReview) {
            return reviewItems.copy(
                reviewFilter = ChatBotReplyFragment.removeReviewFilter(fragment, reviewItems)
            )
        } else if (reviewItems is ReviewItem.ReplyItem) {
            return reviewItems.copy(reviewFilter = ChatBotReplyFragment.removeReviewFilter(fragment, reviewItems))
        } else if (reviewItems is ReviewItem.ReviewEntry) {
            return reviewItems.copy(
                reviewFilter = ChatBotReplyFragment.removeReviewFilter(fragment, reviewItems)
            )
        } else {
            // Only the three subtypes above are handled, and any other ReviewItem subtype fails
            // here.
            throw NoWhenBranchMatchedException()
        }
    }
}
