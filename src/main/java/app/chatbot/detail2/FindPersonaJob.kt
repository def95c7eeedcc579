/*
 * Fetches one persona for viewModel.personaId and spreads the result across the view model's
 * states and events. run wraps the use-case call in resultFlow and calls load for each emitted
 * value. It then hands the flow to collectWithOptionalSteps with four private collectors. The
 * success collector writes the persona into saved state and UI states, then sends LoadSuccess;
 * server, I/O and other failures each send one event.
 */
package app.chatbot.detail2

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.core.model.common.Persona
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class FindPersonaJob(private val viewModel: ChatBotCharacterDetailViewModel)  {

    private class PersonaSuccessCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<Persona> {
        override suspend fun emit(value: Persona) {
            value.apply {
                // Stored under KEY_PERSONA in savedStateHandle first, ahead of the state updates
                // and the LoadSuccess event.
                viewModel.savedStateHandle["KEY_PERSONA"] = this
                viewModel.setLoading(isLiked)
                viewModel.updateScene(scene)
                viewModel.updateUniverse(universe)
                viewModel.textState.value = statistics

                // setCounter receives null when statistics is null.
                viewModel.setCounter(statistics?.numLikes)
                viewModel.setTags(tags)
                viewModel.setOpenSeeMore(isBookmarked)

                // A null isBlockedByUser becomes false, so this flag never holds null.
                viewModel.toolbarFlagState.value = isBlockedByUser ?: false
                viewModel.secondaryState.value = user
                // LoadSuccess is sent only after every state above has been set.
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.LoadSuccess)
            }
        }
    }

    private class PersonaServerErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.LoadFailure(value.errorCode))
        }
    }

    private class PersonaThrowableCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    private class PersonaIoErrorCollector(private val viewModel: ChatBotCharacterDetailViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // Unlike the I/O handlers in LikeJob and ReviewDeleteJob, this Disconnect sets isLogin
            // to true.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(isLogin = true))
        }
    }

    suspend fun run() {
        val flow = viewModel.resultFlow {
            viewModel.chatBotUseCase.fetchPersona(viewModel.personaId, viewModel.hasEmail())
        }
        // load runs for each value the flow emits, before that value reaches
        // collectWithOptionalSteps.
        viewModel.collectWithOptionalSteps(
            flow.onEach { viewModel.load() },
            onSuccess = PersonaSuccessCollector(viewModel),
            onServerError = PersonaServerErrorCollector(viewModel),
            onFailure = PersonaThrowableCollector(viewModel),
            onIoError = PersonaIoErrorCollector(viewModel)
        )
    }
}
