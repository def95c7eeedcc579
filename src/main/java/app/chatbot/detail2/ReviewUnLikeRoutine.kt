/*
 * Withdraws a like from one review via chatBotUseCase.reviewUnLike and turns the outcome into
 * view-model events. run passes the request flow with four collectors to collectWithOptionalSteps,
 * which receives them as onSuccess, onServerError, onFailure and onIoError. Success sends
 * ReviewUnlike with the stored ReviewItem. The other three send only generic errors, so they need
 * no item.
 */
package app.chatbot.detail2

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewUnLikeRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
    private val reviewId: String,
    private val reviewItem: ReviewItem,
) {
    /**
     * reviewId goes to the use case unchanged; run suspends until collectWithOptionalSteps returns
     * and yields its result.
     */
    suspend fun run() = viewModel.collectWithOptionalSteps(
        viewModel.chatBotUseCase.reviewUnLike(reviewId),
        onSuccess = ReviewUnLikeSuccessCollector(viewModel, reviewItem),
        onServerError = ReviewUnLikeErrorCollector(viewModel),
        onFailure = ReviewUnLikeThrowableCollector(viewModel),
        onIoError = ReviewUnLikeIoCollector(viewModel),
    )

    private class ReviewUnLikeSuccessCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
        private val reviewItem: ReviewItem,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.sendEvent(
                ViewEvent.ReviewUnlike(reviewItem),
            )
        }
    }

    private class ReviewUnLikeErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<ServerError> {
        /**
         * 404 maps to the same message resource the like routine uses for 404. Any other status
         * uses a resource of its own, distinct from the like routine's fallback. The choice only
         * changes the alert dialog's text.
         */
        override suspend fun emit(value: ServerError) {
            // string resource ids
            val msg = if (value.statusCode == 404) {
                2131952307
            } else {
                2131952325
            }
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(messageRes = msg),
                ),
            )
        }
    }

    private class ReviewUnLikeThrowableCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ViewEvent.UnknownError)
        }
    }

    private class ReviewUnLikeIoCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }
}
