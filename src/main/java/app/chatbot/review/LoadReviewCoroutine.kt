/*
 * Builds the review paging stream for the given sort order. It passes the stream through
 * LoadReviewFlow to set per-item flags, then feeds it to the adapter.
 */
package app.chatbot.review

import com.fenterio.chatbot.review.ChatBotReviewFragment
import kotlinx.coroutines.flow.collectLatest

class LoadReviewCoroutine(
    private val fragment: ChatBotReviewFragment,
    private val sortBy: ReviewSortBy
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel2
        val pagingFlow = viewModel.viewModelFlow { userId, offset, _ ->
            viewModel.reviewRepository.getReviewStream(
                userId,
                offset,
                sortBy
            )
        }
        val transformedFlow = LoadReviewFlow(pagingFlow, fragment)
        // collectLatest cancels the pending submitData when newer PagingData arrives.
        transformedFlow.collectLatest(LoadReviewCollector(fragment))
    }
}
