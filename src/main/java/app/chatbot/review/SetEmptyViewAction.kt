/*
 * Shows the empty view when the record count it was built with is zero, and hides it otherwise.
 */
package app.chatbot.review

import com.fenterio.chatbot.review.ChatBotReviewViewModel
import kotlinx.coroutines.CoroutineScope

class SetEmptyViewAction(
    private val viewModel: ChatBotReviewViewModel,
    private val totalRecords: Int
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // A negative count also hides it.
        viewModel.showEmptyView.value = totalRecords == 0
    }
}
