/*
 * Starts a block request for the persona currently held in the view model and turns each outcome
 * into a one-shot view event. invoke reads the persona id once from the state value of
 * personaIdFlow. It collects assetHateUseCase.observePersonaBlocks through collectWithDefaults and
 * routes success, server error, network error and unknown error to the four nested collectors.
 * Each collector only calls sendEvent on the shared view model, so the screen reacts through its
 * event stream rather than through state.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import app.extension.stateFlow
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class BlockCharacterCoroutine(
    val viewModel: ChatBotCharacterIntroductionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null persona id skips the whole request silently, so no event of any kind reaches the
        // UI in that case.
        viewModel.personaIdFlow.stateFlow.value?.let {
            with(viewModel) {
                // The with(viewModel) scope is needed so that collectWithDefaults, called on the
                // flow, resolves against the view model.
                viewModel.assetHateUseCase.observePersonaBlocks(it).collectWithDefaults(
                    collectSuccess = BlockSuccessCollector(viewModel),
                    collectServerError = BlockErrorCollector(viewModel),
                    collectUnknownError = BlockUnknownErrorCollector(viewModel),
                    collectNetworkError = BlockNetworkErrorCollector(viewModel),
                )
            }
        }
    }


    class BlockSuccessCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessBlockCharacter)
        }
    }

    class BlockErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<ServerError> {

        override suspend fun emit(error: ServerError) {
            // Only two error codes get specific events. Every other code, including any new one,
            // falls through to the generic FailBlockCharacter event.
            when (error.errorCode) {
                ErrorCode.PERSONA_BLOCK_LIMIT_EXCEEDED -> {
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.FailBlockLimitExceeded)
                }

                ErrorCode.NOT_EXIST_PERSONA -> {
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.FailBlockNotExist)
                }

                else -> {
                    viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.FailBlockCharacter)
                }
            }
        }
    }

    class BlockNetworkErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<IOException> {

        override suspend fun emit(error: IOException) {
            // Every IOException maps to the same Disconnect event with the fixed argument 0,
            // whatever the exception carries.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }

    class BlockUnknownErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<Throwable> {

        override suspend fun emit(error: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

}
