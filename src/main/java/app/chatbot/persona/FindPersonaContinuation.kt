/*
 * Loads the persona named by personaId, fills the update form from it, and reports each outcome as
 * a UiEvent. findPersona returns at once when personaId is null. Otherwise it collects the fetch
 * from chatBotUseCase, wrapped by withProgressFlowDefaults, with separate handlers for success,
 * server errors, I/O errors and other failures.
 */
package app.chatbot.persona

import app.chatbot.model2.SceneCustomModel
import app.chatbot.model2.UniverseCustomModel
import app.chatbot.persona.UpdatePersonaViewModel.UiEvent
import com.fenterio.core.model.common.PersonaUpdatable
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun UpdatePersonaViewModel.findPersona() {
    val localPersonaId = personaId ?: return

    val flow = withProgressFlowDefaults {
        chatBotUseCase.fetchPersona(
            personaId = localPersonaId,
            isNotUserChatbot = hasEmail(),
        )
    }

    collectWithOptionalSteps(
        flow = flow,
        onSuccess = FlowCollector { persona: PersonaUpdatable ->
            personaState.value = persona
            // personaState is set first, then the trigger images, universe and scene inputs, so
            // Dismissed is raised only after all of them hold the new persona's values.
            firstMessageInput.value = persona.triggerImages

            privateOtherDetailsInput.value = UniverseCustomModel.fromUniverse(persona.universe)
            statusInput.value = SceneCustomModel.fromScene(scene = persona.scene)
            onEvent(UiEvent.Dismissed)
        },
        onServerError = FlowCollector { exception: ServerError ->
            onEvent(UiEvent.LoadFailure(exception.errorCode))
        },
        onFailure = FlowCollector { _: Throwable ->
            onEvent(UiEvent.UnknownError)
        },
        onIoError = FlowCollector { _: IOException ->
            onEvent(UiEvent.Disconnectable.Disconnect(true))
        },
    )
}
