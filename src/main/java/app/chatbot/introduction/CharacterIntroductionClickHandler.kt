/*
 * Click listener that calls the fragment's runInScope on action 0 and toggles the see-more state
 * on any other action.
 */
package app.chatbot.introduction

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extension.runInScope
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import kotlinx.coroutines.launch

class CharacterIntroductionClickHandler(
  private val fragment: ChatBotCharacterIntroductionFragment,
  private val action: Int,
) : (View) -> Unit {
  override operator fun invoke(value: View) {
    when (action) {
      0 -> fragment.runInScope()
      else -> {
        val viewModel = fragment.viewModel
        // The toggle runs in viewModelScope, so its lifetime follows the view model rather than
        // the click.
        viewModel.viewModelScope.launch { viewModel.toggleIsOpenSeeMore() }
      }
    }
  }
}
