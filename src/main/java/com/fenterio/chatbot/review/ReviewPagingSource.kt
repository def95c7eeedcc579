/*
 * Sends a like for reviewId through the chatbot, scene or universe use case chosen by reviewType
 * and collects the result with four FlowCollector classes. Success sets hasMore and posts
 * ReviewLike carrying the item, and a ServerError shows an alert dialog whose message depends on
 * the status code. The onFailure collector posts UnknownError and the onIoError collector posts
 * Disconnect. A null or unmatched reviewType produces null, so nothing is collected.
 */
package com.fenterio.chatbot.review

import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ReviewItem
import app.di2.status.ChatReplyState

/**
 * reviewId is what the use case receives, while item is only carried into the ReviewLike event on
 * success.
 */
class ReviewPagingSource(
    private val viewModel: ChatBotReviewViewModel,
    private val reviewId: String,
    private val item: ReviewItem
) {
    suspend operator fun invoke() {
        with(viewModel) {
            when (viewModel.reviewType.value) {
                ChatReplyState.PERSONA -> viewModel.chatBotUseCase.reviewLike(reviewId)
                ChatReplyState.SCENE -> viewModel.sceneUseCase.observeRefModels(reviewId)
                ChatReplyState.UNIVERSE -> viewModel.universeUseCase.reviewLikeFlow(
                    reviewId
                )
                else -> null
            }?.collectWithOptionalSteps(
                ReviewLikeSuccessEmitter(viewModel, item),
                ReviewLikeServerErrorEmitter(viewModel),
                onFailure = ReviewLikeErrorEmitter(viewModel),
                onIoError = ReviewLikeIoErrorEmitter(viewModel)
            )
        }
    }

    class ReviewLikeSuccessEmitter(
        private val viewModel: ChatBotReviewViewModel,
        private val item: ReviewItem
    ) :
        FlowCollector<Unit> {
        /**
         * hasMore is set before ReviewLike is posted, so anything onEvent reads already sees true.
         */
        override suspend fun emit(value: Unit) {
            viewModel.hasMore = true
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewLike(item))
        }
    }

    class ReviewLikeServerErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<ServerError> {
        /**
         * A status of 404 picks the first resource, the same one ContentItem shows for any
         * ServerError; any other status, such as 500, picks the second.
         */
        override suspend fun emit(value: ServerError) {
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        // string resource ids of the error message
                        messageRes = if (value.statusCode == 404) {
                            2131952307
                        } else {
                            2131952276
                        }
                    )
                )
            )
        }
    }

    class ReviewLikeErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<Throwable> {

        override suspend fun emit(value: Throwable) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.UnknownError)
        }
    }

    class ReviewLikeIoErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ConnectionEvent.Disconnect)
        }
    }
}
