/*
 * Unblocks the current persona through the use case and reports success, server failure, unknown
 * error or disconnection as view events.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

internal suspend inline fun ChatBotCharacterIntroductionViewModel.unblockCharacter() {
    // With no persona id yet, it returns without a request or any event.
    val personaId = personaIdFlow.value ?: return
    collectWithOptionalSteps(
        assetHateUseCase.updatePersonaUnblock(personaId),
        onSuccess = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessUnblockCharacter)
        },
        onServerError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.FailUnblockCharacter)
        },
        onFailure = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        },
    )
}
