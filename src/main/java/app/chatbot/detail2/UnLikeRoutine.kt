/*
 * Sends personaUnLike for viewModel.personaId and maps each outcome to view-model work. run hands
 * the request flow and four collectors to collectWithOptionalSteps. Only the success collector
 * changes state, calling updateCounter and then clearing the loading flag. The failure collectors
 * just send events.
 */
package app.chatbot.detail2

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class UnLikeRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
) {
    suspend fun run() = viewModel.collectWithOptionalSteps(
        viewModel.chatBotUseCase.personaUnLike(viewModel.personaId),
        onSuccess = UnLikeSuccessCollector(viewModel),
        onServerError = UnLikeErrorCollector(viewModel),
        onFailure = UnLikeThrowableCollector(viewModel),
        onIoError = UnLikeIoCollector(viewModel),
    )

    private class UnLikeSuccessCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.updateCounter()
            viewModel.setLoading(false)
        }
    }

    private class UnLikeErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<ServerError> {
        /**
         * Any of the three NOT_EXIST_*_REVIEW codes sends ErrorMessageReview. Every other code
         * falls to a generic error message with the same resource id that ReviewUnLikeRoutine uses
         * for non-404 statuses.
         */
        override suspend fun emit(value: ServerError) {
            when (value.errorCode) {
                ErrorCode.NOT_EXIST_PERSONA_REVIEW,
                ErrorCode.NOT_EXIST_UNIVERSE_REVIEW,
                ErrorCode.NOT_EXIST_SCENE_REVIEW,
                -> viewModel.sendEvent(
                    ViewEvent.ErrorMessageReview(0),
                )

                // string resource id
                else -> viewModel.sendEvent(ViewEvent.ErrorMessage(2131952325))
            }
        }
    }

    private class UnLikeThrowableCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ViewEvent.UnknownError)
        }
    }

    private class UnLikeIoCollector(
        private val viewModel: ChatBotCharacterDetailViewModel,
    ) : FlowCollector<IOException> {
        /**
         * An IOException gets the disconnect event only; no error message follows, unlike in the
         * bookmark routine.
         */
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }
}
