/*
 * Sends a like for one review and turns the outcome into view-model events. run starts
 * chatBotUseCase.reviewLike for reviewId and hands the resulting flow to collectWithOptionalSteps
 * along with four collectors, one per outcome. Each collector holds the view model so it can call
 * sendEvent. Only the success collector keeps the ReviewItem, so the event it sends carries that
 * item.
 */
package app.chatbot.detail2

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewLikeRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
    private val reviewId: String,
    private val reviewItem: ReviewItem,
) {
    /**
     * run itself launches nothing, so it suspends the caller until collectWithOptionalSteps
     * returns, and it yields that call's result.
     */
    suspend fun run() = viewModel.collectWithOptionalSteps(
        viewModel.chatBotUseCase.reviewLike(reviewId),
        onSuccess = ReviewLikeSuccessCollector(viewModel, reviewItem),
        onServerError = ReviewLikeErrorCollector(viewModel),
        onFailure = ReviewLikeThrowableCollector(viewModel),
        onIoError = ReviewLikeIoCollector(viewModel),
    )

    private class ReviewLikeSuccessCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
        private val reviewItem: ReviewItem,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.sendEvent(
                ViewEvent.ReviewLike(reviewItem),
            )
        }
    }

    private class ReviewLikeErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<ServerError> {
        /**
         * A 404 status picks one message resource and any other status picks the fallback one,
         * shown in an alert dialog; for example, statusCode 500 gets the second id.
         */
        override suspend fun emit(value: ServerError) {
            // string resource ids
            val msg = if (value.statusCode == 404) {
                2131952307
            } else {
                2131952276
            }
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(messageRes = msg),
                ),
            )
        }
    }

    private class ReviewLikeThrowableCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ViewEvent.UnknownError)
        }
    }

    private class ReviewLikeIoCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }
}
