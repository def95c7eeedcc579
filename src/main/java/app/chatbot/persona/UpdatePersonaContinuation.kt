/*
 * Sends the edited persona fields from the view model's form flows to chatBotUseCase.editPersona
 * and turns the result into UI events. updatePersona stops before any request if personaId, the
 * name or the cover images are null; every other field is sent as its current value, null
 * included. The request flow is built inside withProgressFlowDefaults and handed to collectForApp.
 * Its last step raises Submitted, server errors raise LoadFailure with the error code, and
 * validator errors raise ValidateAllInputs.
 */
package app.chatbot.persona

import app.chatbot.persona.UpdatePersonaViewModel.UiEvent
import com.fenterio.data.request.update_chatbot_assets.UpdatePersona
import com.fenterio.domain.ServerError

private suspend fun UpdatePersonaViewModel.updatePersona() {
    val id = personaId ?: return
    val name = nameFlow.flow.value ?: return
    val coverImages = coverImagesFlow.flow.value ?: return

    val flow = withProgressFlowDefaults {
        chatBotUseCase.editPersona(
            personaId = id,
            name = name,
            introduction = introductionFlow.flow.value,
            tags = tagsFlow.flow.value,
            sex = genderFlow.flow.value,
            orientation = genderStateFlow.flow.value,
            age = ageFlow.flow.value,
            job = jobFlow.flow.value,
            personality = personalityFlow.flow.value,
            speakingStyle = speakingStyleFlow.flow.value,
            universeId = privateOtherDetailsFlow.flow.value?.id,
            sceneId = statusFlow.flow.value?.id,
            favorites = favoritesFlow.flow.value,
            otherDetails = otherDetailsFlow.flow.value,
            coverImages = coverImages,
            userName = "USER".lowercase(),
            universeSettingForPersona = universeFlow.flow.value,
            // Only sent when the loaded persona has a status that is not blocked
            sceneSettingForPersona = when (personaState.value?.status?.isBlocked()) {
                // A persona not yet loaded, or one with no status, makes the subject null and
                // falls to else just as a blocked one does.
                false -> sceneFlow.flow.value
                else -> null
            },
            hashtags = hashtagFlow.flow.value,
            isOfficial = false,
        )
    }

    collectForApp(
        flow = flow,
        onLastStep = { updatedPersona: UpdatePersona ->
            val updatedPersonaId: String = updatedPersona.persona.id
            onEvent(UiEvent.Submitted)
        },
        onServerError = { exception: ServerError ->
            onEvent(UiEvent.LoadFailure(exception.errorCode))
        },
        onModelValidatorError = { _: List<String> ->
            onEvent(UiEvent.ValidateAllInputs)
        },
    )
}
