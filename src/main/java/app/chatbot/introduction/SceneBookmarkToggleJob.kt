/*
 * Sends the current isOpenSeeMoreFlow value to updateMemorySettings for this scene and collects
 * the result, flipping the flag on success and reporting errors as view events.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

class SceneBookmarkToggleJob(private val viewModel: IntroductionViewModel) {

    suspend fun run() {
        // Read before the request and sent to updateMemorySettings unflipped. The error and failure paths
        // restore this value.
        val targetBookmark = viewModel.isOpenSeeMoreFlow.value
        val flow = viewModel.sceneUseCase.updateMemorySettings(targetBookmark, viewModel.sceneId)

        // Success negates the flag as read at that moment; server errors and failures set it back
        // to targetBookmark before sending their event, while an IO error sends a disconnect event
        // and then an error message.
        viewModel.collectWithOptionalSteps(
            flow,
            onSuccess = { viewModel.setOpenSeeMore(!viewModel.isOpenSeeMoreFlow.value) },
            onServerError = {
                viewModel.setOpenSeeMore(targetBookmark)
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
            },
            onFailure = {
                viewModel.setOpenSeeMore(targetBookmark)
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            },
            onIoError = {
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
            }
        )
    }
}
