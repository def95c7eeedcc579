/*
 * Replaces the view model's reviewText value with the given text.
 */
package app.dialog

import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel

internal fun setInput(viewModel: ChatBotReviewModifyViewModel, text: String) {
  val observable =
    viewModel
      .reviewText
  observable.value = text
}
