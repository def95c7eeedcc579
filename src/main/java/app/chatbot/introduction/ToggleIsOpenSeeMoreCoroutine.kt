package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

private suspend inline fun ChatBotCharacterIntroductionViewModel.toggleIsOpenSeeMore() {
    // Flip first, because the event below reads the flag after it changes.
    isLoadingFlowMutable.value = !isLoadingFlow.value
    sendEvent(
        ChatBotDetailViewModel.ViewEvent.UpdateIsOpenSeeMore(
            isOpenSeeMore = isLoadingFlow.value
        )
    )
}
