/*
 * Builds chat room arguments from the detail view model's current persona, universe and scene,
 * each carrying the latest value of its own likes flow in its statistics. It then opens the chat
 * room in the fragment's lifecycle scope when `hasEmail()` is true, and otherwise shows a sign-in
 * dialog that can be skipped. On both branches the `alviLor` view is hidden last.
 */
package app.chatbot.detail2

import androidx.lifecycle.lifecycleScope
import introduction.IntroductionOptions
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun CoroutineScope.goCustomChatRoomJob(
  fragment: ChatBotCharacterDetailFragment,
) {
  val viewModel = fragment.viewModel
  // Carry the latest like counts into the statistics handed to the chat room.
  val persona = viewModel.personaFlow.value?.let { item ->
    item.copy(
      statistics = viewModel.personaFlow.value?.statistics?.copy(
        likes = viewModel.personaLikesFlow.value,
      ),
    )
  }
  // A null flow value leaves that slot null, and null statistics stay null because the safe call
  // skips the likes copy.
  val universe = viewModel.universeFlow.value?.let { item ->
    item.copy(
      statistics = viewModel.universeFlow.value?.statistics?.copy(
        likes = viewModel.universeLikesFlow.value,
      ),
    )
  }
  val scene = viewModel.sceneFlow.value?.let { item ->
    item.copy(
      statistics = viewModel.sceneFlow.value?.statistics?.copy(
        likes = viewModel.sceneLikesFlow.value,
      ),
    )
  }
  // The three items fill the persona, universe and scene slots by position, and both introduction
  // tab sets are switched on.
  val chatRoomArgs = ChatBotDetailCommonFragment.ChatRoomState(
    persona,
    universe,
    scene,
    viewModel.alviLorFlow.value,
    IntroductionOptions(
      showBackgroundTabSet = true,
      showSuggestionTabSet = true,
    ),
  )
  if (viewModel.hasEmail()) {
    // The dialog call runs in place, while opening the chat room is launched separately in the
    // fragment's own scope.
    fragment.lifecycleScope.launch {
      fragment.chatRoomPage(chatRoomArgs)
    }
  } else {
    fragment.showSignInDialog(
      canSkip = true,
      navigateToPrivacyPrefs = fragment::finishWithDiscard,
    )
  }
  fragment.setAlviLorVisible(isVisible = false)
}
