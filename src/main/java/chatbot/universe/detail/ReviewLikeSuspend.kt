/*
 * Requests the review-like flow for one review id and turns each outcome into a view event on the
 * view model. run gets the flow from the view model's use case and hands it to
 * collectWithOptionalSteps together with four collectors: one each for a Unit result, a
 * ServerError, a Throwable and an IOException. Each collector forwards one
 * ChatBotDetailViewModel.ViewEvent through sendEvent and holds no state beyond the view model and,
 * for success, the review item.
 */
package chatbot.universe.detail

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel
import chatbot.universe.detail.ChatBotUniverseDetailViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ReviewLikeSuspend(
    private val viewModel: ChatBotUniverseDetailViewModel,
    private val reviewId: String,
    private val likeRequest: ReviewItem
) {
    suspend fun run() {
        val flow = viewModel.universeUseCase.reviewLikeFlow(reviewId)
        viewModel.collectWithOptionalSteps(
            flow = flow,
            onSuccess = ReviewLikeSuccessCollector(viewModel, likeRequest),
            onServerError = ReviewLikeErrorCollector(viewModel),
            onFailure = ReviewLikeFailureCollector(viewModel),
            onIoError = ReviewLikeNetworkCollector(viewModel)
        )
    }

    private class ReviewLikeSuccessCollector(
        private val viewModel: ChatBotUniverseDetailViewModel,
        private val likeRequest: ReviewItem
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The event carries the ReviewItem given to the constructor, not anything from the
            // flow.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ReviewLike(likeRequest))
        }
    }

    private class ReviewLikeErrorCollector(
        private val viewModel: ChatBotUniverseDetailViewModel
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            when (value.errorCode) {
                // The NOT_EXIST review codes for persona, universe and scene share one review
                // error event; every other server code gets the general error message event with a
                // fixed resource id.
                ErrorCode.NOT_EXIST_PERSONA_REVIEW,
                ErrorCode.NOT_EXIST_UNIVERSE_REVIEW,
                ErrorCode.NOT_EXIST_SCENE_REVIEW ->
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessageReview(0))
                else ->
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(2131952276))
            }
        }
    }

    private class ReviewLikeFailureCollector(
        private val viewModel: ChatBotUniverseDetailViewModel
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    private class ReviewLikeNetworkCollector(
        private val viewModel: ChatBotUniverseDetailViewModel
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(false))
        }
    }
}
