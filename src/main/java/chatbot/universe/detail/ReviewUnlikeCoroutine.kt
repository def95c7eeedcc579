/*
 * Launches a coroutine in viewModelScope that asks universeUseCase to unlike a review and turns
 * the outcome into one view event. Success sends ReviewUnlike with the given review. Server errors
 * are mapped by error code, other failures send UnknownError, and I/O errors send Disconnect.
 */
package chatbot.universe.detail

import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.core.model.network.ErrorCode
import kotlinx.coroutines.launch

//리뷰좋아요 해제처리
fun ChatBotUniverseDetailViewModel.reviewUnLike(
    reviewId: String,
    review: ReviewItem
) {
    viewModelScope.launch {
        universeUseCase.unlikeReview(reviewId)
            .collectWithOptionalSteps(
                onSuccess = {
                    sendEvent(ChatBotDetailViewModel.ViewEvent.ReviewUnlike(review))
                },
                onServerError = { error ->
                    when (error.errorCode) {
                        // All three not-found review codes send the same ErrorMessageReview event,
                        // and any other server code falls back to the default error message.
                        ErrorCode.NOT_EXIST_UNIVERSE_REVIEW,
                        ErrorCode.NOT_EXIST_SCENE_REVIEW,
                        ErrorCode.NOT_EXIST_PERSONA_REVIEW ->
                            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessageReview(0))

                        else ->
                            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(R.string.default_error_msg))
                    }
                },
                onFailure = {
                    sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
                },
                onIoError = {
                    sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
                }
            )
    }
}
