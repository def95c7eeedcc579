/*
 * Launches one coroutine in the view model scope, and it stops silently, with no event, when the
 * title is null or there are no cover images. Otherwise it gathers the remaining inputs and calls
 * the scene use case inside withProgressFlowDefaults, then collects the result. A created scene is
 * stored in createdState and announced with its id, error messages ask the screen to validate all
 * inputs, and a failure emits FailCreate.
 */
package app.chatbot.scene

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Creates a new scene from the inputted values.
 */
fun CreateSceneViewModel.createScene() {
    viewModelScope.launch {
        // required
        val title = title.value ?: return@launch

        // required
        val coverImages = coverImages.value.takeIf { v -> !v.isNullOrEmpty() } ?: return@launch

        val result = withProgressFlowDefaults {
            val description = description.value

            val style = style.value

            val mood = mood.value

            val prompt = prompt.value

            // The scene state sent is always the lowercased literal "user".
            val sceneState = "USER".lowercase()

            val tags = tags.value

            val status = status.value

            createSceneUseCase.createScene(
                title,
                description,
                style,
                mood,
                prompt,
                coverImages,
                sceneState,
                tags,
                false,
                status
            )
        }
        result.collectWithOptionalLambdas(
            onNext = { scene ->
                createdState.value = scene
                emitEvent(events_, CreateSceneViewModel.CreateSceneEvent.SceneCreatedEvent(scene.id))
            },
            onErrorMessages = {
                emitEvent(events_, CreateSceneViewModel.CreateSceneEvent.ValidateAllInputs)
            },
            onFailure = {
                emitEvent(events_, CreateSceneViewModel.CreateSceneEvent.FailCreate)
            }
        )
    }
}
