/*
 * Click listener for the character introduction screen, with its behaviour fixed by the action
 * code given at construction. Action 0 defers work through runWhenLoaded, and any other value
 * opens a chat screen.
 */
package app.chatbot.introduction

import android.view.View
import app.callbacks.SwitchedActionInvoker
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment

class CharacterChatClickHandler(
  private val fragment: ChatBotCharacterIntroductionFragment,
  private val action: Int,
) : (View) -> Unit {
  override operator fun invoke(value: View) {
    when (action) {
      0 -> fragment.runWhenLoaded(SwitchedActionInvoker(fragment, 9))
      else -> {
        val chatFragment = ChatBotFragment()
        // Copies the four flow values once, at click time. The input model is set before
        // showFragment, so the new screen already has its input when it is shown.
        chatFragment.setInputModel(
          ChatBotInputModel(
            persona = fragment.viewModel.personaFlow.value,
            universeId = fragment.viewModel.universeIdFlow.value,
            sceneId = fragment.viewModel.sceneIdFlow.value,
            alviLor = fragment.viewModel.alviLorFlow.value,
          ),
        )
        fragment.showFragment(chatFragment)
      }
    }
  }
}
