/*
 * Loads a persona's trigger images into the view model and turns failures into events.
 * FetchTriggerImagesCoroutine packages the loader as a suspend block that takes a CoroutineScope,
 * so it can be run as a launch block with a recent image id that the view then moves to.
 */
package com.fenterio.chatbot

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.extension.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * ProfileResultHandler's launch block (a gallery image was picked): reloads the room's trigger images and moves to
 * the picked one.
 */
class FetchTriggerImagesCoroutine(
    private val universeId: String?,
    private val viewModel: ChatBotViewModel,
    private val personaId: String?,
    private val recentImageId: String?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored ids and recent image id to the top-level loader.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fetchTriggerImagesCoroutine(viewModel, universeId, personaId, recentImageId)
}

suspend fun fetchTriggerImagesCoroutine(viewModel: ChatBotViewModel, universeId: String?, personaId: String?, recentImageId: String? = null) {
    with(viewModel) {
        // A null or empty universe id stops the load before any request; only the persona id is
        // sent, with null sent as an empty string.
        if (universeId.isNullOrEmpty()) return
        val persona = personaId ?: ""
        chatBotUseCase.getTriggerImages(persona).onSuccess { apiResult ->
            // The images go to the VM's trigger images, which its avatar pagers list.
            triggerImages.value = apiResult.data
            // Brief 20 ms pause after the images are set; the move event follows only when a
            // recent image id was given.
            delay(20L)
            if (recentImageId != null) {
                sendEventAsync(ChatBotViewModel.Event.MoveToTriggerImages(recentImageId))
            }
        }.onFailure { error ->
            when ((error as? ServerError)?.errorCode) {
                ErrorCode.NON_EXISTENT_USER -> {
                    sendEvent(BaseViewModel.Event.NonExistentUser)
                }
                ErrorCode.NON_EXIST_USER -> {
                    sendEvent(BaseViewModel.Event.NonExistUser)
                }
                else -> {
                    // The images are cleared only for a ServerError whose code's censorship flag
                    // is not true; any other exception leaves the current images in place.
                    if (error is ServerError && !error.errorCode?.isKeywordCensorshipDetected.isTrue) {
                        triggerImages.value = emptyList()
                    }
                }
            }
        }
    }
}
