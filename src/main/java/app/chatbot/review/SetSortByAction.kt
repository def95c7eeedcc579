/*
 * Records the chosen sort action as the first entry of the view model's sortOrders, replacing the
 * previous choice.
 */
package app.chatbot.review

import com.fenterio.chatbot.review.ChatBotReviewViewModel
import kotlinx.coroutines.CoroutineScope
import app.attachment.ActionType

class SetSortByAction(
    private val viewModel: ChatBotReviewViewModel,
    private val sortBy: ActionType
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.sortOrders[0] = sortBy
    }
}
