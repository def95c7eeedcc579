/*
 * Sends the view model's edited scene fields as an update and reports the result as an event:
 * success, a redirection that asks to validate all inputs, or a login request.
 */
package com.fenterio.chatbot.assets.update_assets.scene

import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel.UpdateSceneEvent

internal class UpdateSceneWorker {

    suspend fun UpdateSceneViewModel.updateScene() {
        // Scene id, name and cover images must be present, or the update is skipped with no event;
        // the other fields may go out as null.
        val localSceneId = sceneId ?: return
        val localName = name.value ?: return
        val localCoverImages = coverImages.value ?: return
        requestAsFlow {
            // Status is also sent as null when no scene is loaded or its status is unknown.
            sceneUseCase.updateScene(
                sceneId = localSceneId,
                name = localName,
                place = place.value,
                timeFrame = timeFrame.value,
                otherDetails = otherDetails.value,
                privateOtherDetails = privateOtherDetails.value,
                coverImages = localCoverImages,
                ownership = "USER".lowercase(),
                tags = tags.value,
                // A blocked scene keeps its current status
                status = if (scene.value?.status ?.isBlocked() == false) status.value else null,
                isPrivate = false
            )
        }.collectWithOptionalLambdas(
            onSuccess = {
                sendEvent(UpdateSceneEvent.EmptyEventB())
            },
            onRedirection = { sendEvent(UpdateSceneEvent.ValidateAllInputs) },
            onLoginRequired = { sendEvent(UpdateSceneEvent.RequestLogin) }
        )
    }
}
