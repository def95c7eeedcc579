/*
 * Calls the use case's setReviewStatus for the current universe id, passing hasEmail() and true,
 * and routes the outcome: a success value goes into universeState with a no-op event, while
 * server, generic and I/O failures each send their own UniverseEvent.
 */
package com.fenterio.chatbot.assets.update_assets.universe

import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel.UniverseEvent

internal suspend fun UpdateUniverseViewModel.findUniverse() {
    // Without an id nothing is requested and no event is sent.
    val universeId = this.universeId ?: return
    withProgressFlowDefaults { useCase.setReviewStatus(universeId, hasEmail(), true) }
        .collectWithOptionalSteps(
            onSuccess = {
                universeState.value = it
                sendEvent(UniverseEvent.NoOpEvent())
            },
            onServerError = { serverError ->
                val errorCode = serverError.errorCode
                if (errorCode != null) {
                    // A server error that has no error code sends no event.
                    sendEvent(UniverseEvent.LoadFailure(errorCode))
                }
            },
            onFailure = {
                sendEvent(UniverseEvent.UnknownError)
            },
            onIoError = {
                sendEvent(UniverseEvent.DisconnectRequestEvent.Disconnect())
            }
        )
}
