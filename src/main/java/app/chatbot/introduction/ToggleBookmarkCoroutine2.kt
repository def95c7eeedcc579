/*
 * Flips the bookmark for the current persona by sending the negated bookmark state to the use
 * case, then maps the result to view events, adjusting the see-more state on success and on server
 * or general failure.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import kotlinx.coroutines.flow.Flow

internal suspend inline fun ChatBotCharacterIntroductionViewModel.toggleBookmark() {
    // Captured before the request so the failure handlers can call setOpenSeeMore with the state
    // as it was when the toggle began.
    val current = isBookmarkedFlow.value
    @Suppress("UNCHECKED_CAST")
    collectWithOptionalSteps(
        chatBotUseCase.setFavorite(personaIdFlow.value, !current, emptyList()) as Flow<Result<Unit>>,
        onSuccess = {
            setOpenSeeMore(isBookmarkedFlow.value.not())
            sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessBookmark)
        },
        onServerError = {
            setOpenSeeMore(current)
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(getTitleRes()))
        },
        onFailure = {
            setOpenSeeMore(current)
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(getTitleRes()))
        }
    )
}
