/*
 * Sends a like for viewModel.personaId and maps the outcome onto the view model. run passes the
 * flow from personaLike to collectWithOptionalSteps with four collectors. Success updates the
 * counter, and server errors pick a message by error code. I/O errors and any other failure each
 * send a fixed event.
 */
package app.chatbot.detail2

import com.fenterio.R
import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class LikeJob(private val viewModel: ChatBotCharacterDetailViewModel)  {

    private class LikeSuccessCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // updateCounter runs before setLoading, and the value given to setLoading here is
            // always true.
            viewModel.updateCounter()
            viewModel.setLoading(true)
        }
    }

    private class LikeServerErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // The three NOT_EXIST_*_REVIEW codes share ErrorMessageReview(0); any other code falls
            // to the generic failed_process message.
            val event = when (value.errorCode) {
                ErrorCode.NOT_EXIST_PERSONA_REVIEW,
                ErrorCode.NOT_EXIST_UNIVERSE_REVIEW,
                ErrorCode.NOT_EXIST_SCENE_REVIEW -> ChatBotDetailViewModel.ViewEvent.ErrorMessageReview(0)
                else -> ChatBotDetailViewModel.ViewEvent.ErrorMessage(R.string.failed_process)
            }
            viewModel.sendEvent(event)
        }
    }

    private class LikeThrowableCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    private class LikeIoErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // Disconnect is built with its default arguments here.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect())
        }
    }

    /**
     * The flow comes straight from personaLike, with no resultFlow wrapper and no load step,
     * unlike FindPersonaJob.
     */
    suspend fun run() {
        viewModel.collectWithOptionalSteps(
            viewModel.chatBotUseCase.personaLike(viewModel.personaId),
            onSuccess = LikeSuccessCollector(viewModel),
            onServerError = LikeServerErrorCollector(viewModel),
            onFailure = LikeThrowableCollector(viewModel),
            onIoError = LikeIoErrorCollector(viewModel)
        )
    }
}
