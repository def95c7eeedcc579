/*
 * Flips the bookmarked flag, then sends UpdateIsOpenSeeMore with the new value, read back after
 * the write.
 */
package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel

class ToggleSeeMoreAction(
    private val viewModel: ChatBotUniverseDetailViewModel,
) {

    operator fun invoke() {
        viewModel.mutableIsBookmarked.value = !viewModel.isBookmarked.value

        ChatBotDetailViewModel.ViewEvent.UpdateIsOpenSeeMore(viewModel.isBookmarked.value).also {
            viewModel.sendEvent(it)
        }
    }
}
