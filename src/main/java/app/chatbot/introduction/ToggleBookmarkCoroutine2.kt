package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

internal suspend inline fun ChatBotCharacterIntroductionViewModel.toggleBookmark() {
    // The state is captured before the request. Server and unknown errors restore it with
    // setOpenSeeMore(current). An IO error only sends events.
    val current = isBookmarkedFlow.value
    launchWithDataHandling(
        chatBotUseCase.updateBookmark(current, personaIdFlow.value),
        onSuccess = {
            setOpenSeeMore(isBookmarkedFlow.value.not())
            sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessBookmark)
        },
        onServerError = {
            setOpenSeeMore(current)
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(getTitleRes()))
        },
        onError = {
            setOpenSeeMore(current)
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(getTitleRes()))
        }
    )
}
