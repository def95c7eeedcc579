/*
 * Loads the scene for the view model's current id in a single attempt, stores it in the view
 * model's scene state and reports each outcome back as an event.
 */
package com.fenterio.chatbot.assets.update_assets.scene

import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel.UpdateSceneEvent

internal class FindSceneWorker {

    suspend fun UpdateSceneViewModel.findScene() {
        // Without a scene id nothing is requested and no event is sent.
        val id = sceneId ?: return
        // A server error that carries no error code sends no event at all.
        requestAsFlow {
            sceneUseCase.findScene(
                sceneId = id,
                appInBackground = isAppInBackground(),
                singleAttempt = true
            )
        }.collectWithOptionalSteps(
            onSuccess = { scene ->
                sceneState.value = scene
                sendEvent(UpdateSceneEvent.EmptyEventA())
            },
            onServerError = {
                it.errorCode ?.let { errorCode ->
                    sendEvent(UpdateSceneEvent.LoadFailure(errorCode))
                }
            },
            onFailure = { sendEvent(UpdateSceneEvent.UnknownError) },
            onIoError = { sendEvent(UpdateSceneEvent.Disconnection.Disconnect(0)) }
        )
    }
}
