package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

class SceneBookmarkToggleJob(private val viewModel: IntroductionViewModel) {

    suspend fun run() {
        // Read before the request and sent to setBookmark unflipped. The error and failure paths
        // restore this value.
        val targetBookmark = viewModel.bookmarked.value
        val flow = viewModel.sceneUseCase.setBookmark(targetBookmark, viewModel.sceneId)

        // Bookmark state flips only on success. A network error leaves it unchanged and only emits
        // events.
        viewModel.collectWithOptionalSteps(
            flow,
            onSuccess = { viewModel.setBookmarked(!viewModel.bookmarked.value) },
            onServerError = {
                viewModel.setBookmarked(targetBookmark)
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
            },
            onFailure = {
                viewModel.setBookmarked(targetBookmark)
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            },
            onIoError = {
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
                viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(viewModel.getTitleRes()))
            }
        )
    }
}
