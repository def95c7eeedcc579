/*
 * Handles results and clicks for the character introduction screen, chosen by the action code.
 * Action 0 writes like and bookmark snapshots of the character, the universe and the scene into a
 * result Bundle, under three separate keys. Any other action opens the scene introduction.
 */
package app.chatbot.introduction

import android.os.Bundle
import android.view.View
import app.chatbot.model2.ChatBotDetailUpdate
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import java.math.BigInteger

class CharacterFragmentResultHandler(
  private val fragment: ChatBotCharacterIntroductionFragment,
  private val action: Int,
) : (Any) -> Unit {
  override operator fun invoke(value: Any) {
    when (action) {
      0 ->
        {
          // The cast throws ClassCastException unless action 0 is always paired with a Bundle
          // argument.
          val bundle = value as Bundle
          bundle.putSerializable(
            "KEY_CHARACTER_LIKE",
            ChatBotDetailUpdate(
              fragment.viewModel.personaIdFlow.value,
              fragment.viewModel.like.value,
              fragment.viewModel.bookmark.value,
              fragment.viewModel.likeCountFlow.value,
            ),
          )
          // A missing universe or scene still produces an entry, with a null id, both flags false
          // and a like count of BigInteger.ZERO.
          bundle.putSerializable(
            "KEY_UNIVERSE_LIKE",
            ChatBotDetailUpdate(
              fragment.viewModel.universeFlow.value?.id,
              fragment.viewModel.universeFlow.value?.isLiked ?: false,
              fragment.viewModel.universeFlow.value?.isBookmarked ?: false,
              fragment.viewModel.universeFlow.value?.statistics?.numLikes ?: BigInteger.ZERO,
            ),
          )
          bundle.putSerializable(
            "KEY_SCENE_LIKE",
            ChatBotDetailUpdate(
              fragment.viewModel.sceneFlow.value?.id,
              fragment.viewModel.sceneFlow.value?.isLiked ?: false,
              fragment.viewModel.sceneFlow.value?.isBookmarked ?: false,
              fragment.viewModel.sceneFlow.value?.statistics?.numLikes ?: BigInteger.ZERO,
            ),
          )
        }

      else -> {
        // The result of the cast is not used, so an argument that is not a View fails here before
        // anything is opened.
        value as View
        fragment.openSceneIntroduction()
      }
    }
  }
}
