/*
 * Gives each paged review item a copy carrying its delete and regenerate flags and a header built
 * by the fragment. MappedFlowCollector applies this to every PagingData.
 */
package app.chatbot.review

import app.chat.message.ReviewItem
import com.fenterio.chatbot.review.ChatBotReviewFragment

class DeleteReviewFilterCoroutine(
    private val fragment: ChatBotReviewFragment
) : suspend (ReviewItem) -> ReviewItem {
    override suspend operator fun invoke(item: ReviewItem): ReviewItem {
        // Deleting needs both a non-empty remote id and an own review, so a null or empty remote
        // id always gives false.
        val canDelete = item.messageItem.remoteId?.isNotEmpty() == true &&
            fragment.viewModel2.isOwnReview()
        // The when covers three subtypes. Pinned reviews and entries get canRegenerate from the
        // remote id alone, while replies are given no canRegenerate value.
        return when (item) {
            is ReviewItem.PinnedReview -> {
                val canEdit = item.messageItem.remoteId?.isNotEmpty() == true
                item.copy(
                    canDelete = canDelete,
                    canRegenerate = canEdit,
                    header = ChatBotReviewFragment.buildReviewHeader(fragment, item)
                )
            }
            is ReviewItem.ReplyItem -> item.copy(
                canDelete = canDelete,
                header = ChatBotReviewFragment.buildReviewHeader(fragment, item)
            )
            is ReviewItem.ReviewEntry -> {
                val canEdit = item.messageItem.remoteId?.isNotEmpty() == true
                item.copy(
                    canDelete = canDelete,
                    canRegenerate = canEdit,
                    header = ChatBotReviewFragment.buildReviewHeader(fragment, item)
                )
            }
        }
    }
}
