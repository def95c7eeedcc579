/*
 * Sends the chat id to chatBotUseCase.deletePersona under the view model's progress-flow defaults
 * and applies the returned PersonaChats to the view model. invoke does nothing for a null or empty
 * id. Otherwise it collects the resulting flow with four nested collectors, one per outcome.
 * Success writes the persona, universe and scene, while server, network and unknown errors each
 * send a single view event through the shared view model.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.core.model.common.PersonaChats
import com.fenterio.domain.ServerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class FindChatCoroutine(
    val chatId: String?,
    val viewModel: ChatBotCharacterIntroductionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null and empty ids both return early, before any request is built or any event is sent.
        if (chatId.isNullOrEmpty()) {
            return
        } else {
            with(viewModel) {
                // The request is built inside withProgressFlowDefaults, and collectWithDefaults
                // collects the flow that this call returns.
                viewModel.withProgressFlowDefaults {
                    viewModel.chatBotUseCase.deletePersona(chatId)
                }.collectWithDefaults(
                    collectSuccess = FindChatSuccessCollector(viewModel),
                    collectServerError = FindChatServerErrorCollector(viewModel),
                    collectUnknownError = FindChatUnknownErrorCollector(viewModel),
                    collectNetworkError = FindChatNetworkErrorCollector(viewModel),
                )
            }
        }
    }

    class FindChatSuccessCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<PersonaChats> {

        /**
         * The updates run in persona, universe, scene order, so an observer reacting to the first
         * update can still see the old universe and scene.
         */
        override suspend fun emit(data: PersonaChats) {
            viewModel.updatePersona(data.persona)
            viewModel.updateUniverse(data.universe)
            viewModel.updateScene(data.scene)
        }
    }

    class FindChatServerErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(error: ServerError) {
            // Unlike the block flow, this passes the server error code through inside LoadFailure
            // instead of mapping it to a specific event here.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.LoadFailure(error.errorCode))
        }
    }

    class FindChatUnknownErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(error: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    class FindChatNetworkErrorCollector(
        val viewModel: ChatBotCharacterIntroductionViewModel,
    ) : FlowCollector<IOException> {

        override suspend fun emit(error: IOException) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }
}
