/*
 * Flips the dismissed flag, then sends UpdateIsOpenSeeMore with dismissed as read after the write.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel

class ToggleSeeMoreCoroutine(private val viewModel: UniverseIntroductionViewModel) {
  fun toggle() {
    with(viewModel) {
      dismissMutableStateFlow.value = !dismissed.value
      sendEvent(ChatBotDetailViewModel.ViewEvent.UpdateIsOpenSeeMore(dismissed.value))
    }
  }
}
