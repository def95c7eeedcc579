package app.chatbot.scene

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Creates a new scene from the inputted values.
 */
fun CreateSceneViewModel.createScene() {
    // A null title or missing cover images ends the launch with no event sent. Only null stops the
    // title here; an empty title is passed on.
    viewModelScope.launch {
        // required
        val title = title.value ?: return@launch

        // required
        val coverImages = coverImages.value.takeIf { v -> !v.isNullOrEmpty() } ?: return@launch

        val result = requestFlow {
            val description = description.value

            val style = style.value

            val mood = mood.value

            val prompt = prompt.value

            // Scenes made here are always stored with state "user" and nsfwContent false.
            val sceneState = "USER".lowercase()

            val tags = tags.value

            val status = status.value

            createSceneUseCase(
                title = title,
                description = description,
                style = style,
                mood = mood,
                prompt = prompt,
                coverImages = coverImages,
                state = sceneState,
                tags = tags,
                nsfwContent = false,
                status = status
            )
        }
        // Each outcome maps to exactly one event on events_.
        collectFlow(
            result,
            onSuccess = { scene ->
                createdState.value = scene
                sendEvent(events_, CreateSceneViewModel.CreateSceneEvent.SceneCreatedEvent(scene.id))
            },
            onInvalid = {
                sendEvent(events_, CreateSceneViewModel.CreateSceneEvent.ValidateAllInputs)
            },
            onFailure = {
                sendEvent(events_, CreateSceneViewModel.CreateSceneEvent.FailCreate)
            }
        )
    }
}
