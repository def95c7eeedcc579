/*
 * Two-purpose callback chosen by type. With 0 it sends ReviewRetry to the review fragment's view
 * model and returns Unit; any other value makes it a predicate that compares item ids.
 */
package app.chatbot.review

import android.view.View
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import app.listing.ListItem

class ItemClickAction(
    private val target: Any?,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val v = p1 as View
                val fragment = target as ChatBotReviewFragment
                fragment.viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewRetry)
                Unit
            }
            else -> {
                // A null item or a null selection gives a null id, so two nulls compare equal and
                // return true.
                val item = p1 as ListItem?
                val selected = target as ListItem.AudioItem?
                item?.id == selected?.id
            }
        }
    }
}
