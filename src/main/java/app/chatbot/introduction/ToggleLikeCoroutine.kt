/*
 * Chooses between unliking and liking from isLoadingFlow: true runs UnLikeCoroutine and false runs
 * LikeIntroductionCoroutine. Each runs in a new viewModelScope coroutine, so toggle returns at
 * once.
 */
package app.chatbot.introduction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ToggleLikeCoroutine(private val viewModel: UniverseIntroductionViewModel) {
  fun toggle() {
    with(viewModel) {
      if (isLoadingFlow.value) {
        viewModelScope.launch {
          UnLikeCoroutine(this@ToggleLikeCoroutine.viewModel).unlike()
        }
      } else {
        viewModelScope.launch {
          LikeIntroductionCoroutine(this@ToggleLikeCoroutine.viewModel)()
        }
      }
    }
  }
}
