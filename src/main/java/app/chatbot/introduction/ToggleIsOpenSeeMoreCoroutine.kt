/*
 * Flips the loading flag and sends an event that uses the loading value as the see-more open
 * state.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

internal suspend inline fun ChatBotCharacterIntroductionViewModel.toggleIsOpenSeeMore() {
    isLoadingMutableFlow.value = !isLoadingFlow2.value
    sendEvent(
        ChatBotDetailViewModel.ViewEvent.UpdateIsOpenSeeMore(
            isOpenSeeMore = isLoadingFlow2.value
        )
    )
}
