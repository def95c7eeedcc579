/*
 * After a 100 ms delay, shows the keyboard on the review input and restores the cursor to the
 * stored selection.
 */
package app.dialog

import app.databinding.ReviewModifyBinding
import app.extension.showKeyboard
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import kotlinx.coroutines.delay

internal suspend fun showKeyboard(fragment: ChatBotReviewModifyFragment) {
  delay(100)
  val input = (fragment.binding!! as ReviewModifyBinding).input
  showKeyboard(input)
  val binding = fragment.binding!! as ReviewModifyBinding
  binding.input.setSelection(fragment.viewModel.selection.value)
}
