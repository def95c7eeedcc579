/*
 * After the fragment resumes, `dividerView` is enabled and visible only when the view model has no
 * email, and hidden otherwise.
 */
package app.chatbot.detail2

import android.view.View
import app.databinding.MainContentBinding
import app.extension.awaitResumed
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment

internal suspend inline fun updateSignIn(fragment: ChatBotCharacterDetailFragment) {
  // When `awaitResumed` returns false, nothing changes.
  if (fragment.awaitResumed()) {
    // The cast throws if `binding` is any other type.
    val decrementRemaining = fragment.binding as MainContentBinding
    decrementRemaining
      .dividerView
      .run {
        isEnabled = !fragment.viewModel.hasEmail()
        visibility = if (fragment.viewModel.hasEmail()) View.GONE else View.VISIBLE
      }
  }
  return
}
