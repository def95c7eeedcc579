/*
 * Maps an integer selector to one no-argument callback body: navigating back, fetching the parent
 * fragment, finding a child view, or starting a bookmark toggle. Each branch casts target to its
 * expected type. Selectors other than 7, 8, 9 and 13 throw IllegalStateException.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chatbot.introduction.SceneBookmarkToggleJob
import app.extension.navigateBack
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import kotlinx.coroutines.launch

/** Runs the callback body chosen by [selector] against [target]. */
class GuardedDispatchingFunction0(
  val target: Any,
  val selector: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (selector) {
      7 -> {
        (target as EditPostFragment).navigateBack()
        Unit
      }
      // requireParentFragment throws IllegalStateException when the fragment is not nested in
      // another fragment.
      8 -> (target as DetailedInformationFragment).requireParentFragment()
      9 -> (target as View).findViewById<View>(2131362952)
      13 -> {
        val viewModel = (target as ChatBotSceneIntroductionFragment).viewModel
        // The toggle job runs in viewModelScope, so it is cancelled once the view model is
        // cleared.
        viewModel.viewModelScope.launch { SceneBookmarkToggleJob(viewModel).run() }
        Unit
      }
      else -> error("no branch for selector $selector in this version")
    }
  }
}
