/*
 * Negates thirdFlagFlow's current value into thirdFlagState, then sends UpdateIsOpenSeeMore with
 * thirdFlagFlow's value as read after that write.
 */
package app.chatbot.detail2

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent

internal class ToggleIsOpenSeeMoreRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
) {
    suspend fun run() {
        viewModel.thirdFlagState.value = !viewModel.thirdFlagFlow.value
        viewModel.sendEvent(ViewEvent.UpdateIsOpenSeeMore(viewModel.thirdFlagFlow.value))
    }
}
