/*
 * Opens the profile of the persona's user when action 0 is clicked. Any other action code throws
 * IllegalStateException through error().
 */
package app.chatbot.introduction

import android.view.View
import app.profile.AssetSource
import app.profile2.ProfileInput
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment

class CharacterPersonaClickHandler(
  private val fragment: ChatBotCharacterIntroductionFragment,
  private val action: Int,
) : (Any) -> Unit {
  override operator fun invoke(value: Any) {
    when (action) {
      0 -> {
        value as View
        // This is null when either the persona or its user is not loaded, and the null is passed
        // to ProfileInput as it is.
        val userId = fragment.viewModel.personaFlow.value?.user?.id
        val input = ProfileInput(userId, AssetSource.Assets)
        fragment.profileLauncher.launch(input, fragment.launchOptions)
      }
      else -> error("CharacterPersonaClickHandler: unknown action $action")
    }
  }
}
