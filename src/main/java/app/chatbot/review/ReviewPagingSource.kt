/*
 * Pages reviews for the review screen. fetchPage asks the view model for 25 reviews per page, in
 * an order picked from the sort action, and updates the total count and empty view. On the first
 * page it also publishes the pinned review. mapItems turns each review into a list entry and drops
 * pinned ones, so the pin appears only through reviewsResult.
 */
package app.chatbot.review

import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import app.chat.message.ReviewItem.ReviewEntry.ReviewEntryFactory
import app.chatbot.flow.BasePagingSource
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.ReviewListResult
import app.attachment.ActionType
import kotlinx.coroutines.launch

class ReviewPagingSource(
    private val viewModel: ChatBotReviewViewModel,
    private val sortBy: ActionType
) : BasePagingSource<Review, ReviewItem>() {
    /**
     * While reviewType is null the filter drops every review, so the page is empty and the `!!`
     * below is never reached.
     */
    override suspend fun mapItems(result: ListResult<Review>, isFirstPage: Boolean) =
        result.data
            .filter { viewModel.reviewType.value != null }
            .map { review ->
                ReviewEntryFactory.fromReview(
                    review,
                    viewModel.userState.userId, viewModel.reviewType.value!!, viewModel.isOwnReview
                )
            }
            .mapNotNull { if (!it.isPin) it else null }


    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Review> {
        val pageNumber = getPageIndex(params)
        // SortByLiked3 orders by like count; any other action orders by creation time.
        val order = when(sortBy) {
            ActionType.SortByLiked3 -> "-statistics.numLikes"
            else -> "-createdAt"
        }
        val reviews = viewModel.fetchReviews(pageNumber, 25, order) as Result<ReviewListResult>?

        // The first page also publishes the pinned review, if any.
        if (getPageIndex(params) == 1) {
            // Becomes an empty list when there is no pinned review or the fetch failed, clearing
            // any earlier pin.
            viewModel.reviewsResult.value = reviews?.getOrNull()?.pinned()?.let { listOf(it) }.orEmpty()
        }

        // getOrThrow rethrows a failed fetch, and a null result becomes IllegalStateException.
        val result = reviews?.getOrThrow() ?: throw IllegalStateException("ReviewType is Null")
        val totalRecords = result.totalRecords
        viewModel.updateState(viewModel.totalRecordCount, totalRecords)
        // fetchPage returns without waiting for this coroutine.
        viewModel.viewModelScope.launch {
            SetEmptyViewAction(viewModel, totalRecords).invoke(this)
        }
        return result
    }
}
