/*
 * Pages replies for the view model's current item. Each load asks the view model for a page sorted
 * by createdAt and records the total count. It then maps the reviews into reply list items and
 * puts a header item first on a refresh. Server errors become a 404 dialog or an unknown-error
 * event.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.R
import androidx.paging.PagingSource
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.math.BigInteger
import java.net.HttpURLConnection
import app.message.MessageItem
import app.chatbot.flow.BasePagingSource
import app.chat.message.ReviewItem
import status.ReviewStatus

class ReviewPagingSource(
    private val viewModel: ChatBotReplyViewModel,
) : BasePagingSource<Review, ReviewItem>() {
    /**
     * A null result from fetchReply throws an error, as does a failed result through getOrThrow; a
     * successful page also writes totalRecords into refreshCount.
     */
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ReviewListResult {
        return viewModel.fetchReply(
            PAGE_SIZE,
            getPageIndex(params),
            "createdAt",
        )?.getOrThrow()?.also { result ->
            viewModel.updateValue(viewModel.refreshCount, result.totalRecords)
        } ?: error("ReviewType is Null")
    }

    override fun onServerError(e: ServerError) {
        // Only 404 gets its own cancelable dialog; any other status emits ReviewUnknownError.
        when(e.statusCode){
            HttpURLConnection.HTTP_NOT_FOUND ->
                viewModel.sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        model =
                            BelviViaAlertDialogModel(
                                titleRes = R.string.error_404,
                                isCancelable = true,
                            ),
                    ),
                )
            else ->
                viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError)

        }


    }

    override suspend fun mapItems(
        items: ListResult<Review>,
        isRefresh: Boolean,
    ): List<ReviewItem> {
        // The filter test does not depend on the review, so with no reply status every review is
        // dropped and the cast below never meets null.
        val list = items.data.filter { viewModel.replyStatus.value != null }.map { review ->
            val userId = viewModel.userState.userId
            val reviewStatus = viewModel.replyStatus.value as ReviewStatus
            val followBackId = viewModel.userState.userId
            val reviewUserId = review.user?.id
            val like = followBackId == reviewUserId

            // canDelete holds only when the signed-in user's id equals the review's createdBy; a
            // missing author gives an empty reviewUserId and marks the user unknown, and missing
            // statistics count as zero.
            ReviewItem.ReplyItem(
                reivewId = review.id,
                commentId = review.review,
                liked = review.isLiked,
                numLikes = review.statistics?.numLikes ?: BigInteger.ZERO,
                returnComment = review.statistics?.numReplies ?: BigInteger.ZERO,
                reviewType = reviewStatus,
                isLoading = false,
                isGroup = false,
                isFav = false,
                canDelete = userId == review.createdBy,
                reviewUserId = review.user?.id ?: "",
                message = MessageItem.fromReview(review),
                isLastMessage = false,
                isUnkownUser = review.user == null
            )

        }
        // Loads that are not refreshes, and refreshes without a reply item, return only the mapped
        // list.
        return if (isRefresh && viewModel.replyItem.value != null) {
            // The header item is taken from the UI state once it is set, otherwise it is seeded from the reply item
            val header = if (viewModel.mutableUiState.value == null) {
                viewModel.mutableUiState.value = viewModel.replyItem.value!!
                viewModel.replyItem.value!!
            } else {
                viewModel.mutableUiState.value!!
            }
            listOf(header) + list
        } else list
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
