/*
 * Runs the persona-unblock request from the view model and turns each outcome into a one-off view
 * event. run passes the use-case flow to collectWithOptionalSteps along with four nested
 * collectors and two null slots. Each collector ignores the value it receives and sends a fixed
 * event: success, server-error failure, unknown error, or a disconnect for an IOException.
 */
package app.chatbot.detail2

import app.event.UiEvent.ViewEvent
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class UnblockCharacterCollector(private val viewModel: ChatBotCharacterDetailViewModel) {

    /**
     * This must be called from a coroutine, and the persona id is read from the view model when
     * the call is made.
     */
    suspend fun run() {

        viewModel.collectWithOptionalSteps(
            viewModel.assetHateUseCase.updatePersonaUnblock(viewModel.personaId),
            UnblockSuccessCollector(viewModel),
            UnblockServerErrorCollector(viewModel),
            null,
            UnblockFailureCollector(viewModel),
            UnblockIoErrorCollector(viewModel),
            null
        )
    }

    class UnblockSuccessCollector(
        private val viewModel: ChatBotCharacterDetailViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.sendEvent(
                ViewEvent.SuccessUnblockCharacter
            )
        }
    }


    class UnblockServerErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            viewModel.sendEvent(
                ViewEvent.FailUnblockCharacter
            )
        }
    }


    class UnblockIoErrorCollector(
        private val viewModel: ChatBotCharacterDetailViewModel
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(
                ViewEvent.DisconnectEvent.Disconnect(0)
            )
        }
    }


    /**
     * This collector takes any Throwable routed to the failure slot and reports it only as
     * UnknownError, dropping its details.
     */
    class UnblockFailureCollector(
        private val viewModel: ChatBotCharacterDetailViewModel
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(
                ViewEvent.UnknownError
            )
        }
    }
}
