/*
 * View click callback shared by two fragments and chosen by type. With 0 it retries the review
 * load through the view model; any other value switches the long-term memories history to
 * oldest-first order.
 */
package app.chatbot.review

import android.view.View
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.common.component.Base2Fragment
import kotlinx.coroutines.flow.update

class ViewClickAction(
    private val fragment: Base2Fragment<*>,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast comes before the branch, so an argument that isn't a View throws for either
        // type.
        val p1 = p1 as View
        when (type) {
            0 -> {
                val fragment = fragment as ChatBotReviewFragment
                fragment.viewModel2.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewRetry)
            }
            else -> {
                val fragment = fragment as LongTermMemoriesHistoriesFragment
                val sortOrder =
                    fragment.viewModel2.sortState.value.sort
                // When the order is already OLDEST_AT, the click does nothing, so repeated clicks
                // send no duplicate SortBy event.
                if (sortOrder != SortOrder.OLDEST_AT) {
                    val viewModel = fragment.viewModel2
                    // The isSorting flag and the UI state's sort field both change before the
                    // SortBy event is sent.
                    viewModel.isSorting = true
                    viewModel.uiState.update {
                        it.copy(
                            sort = SortOrder.OLDEST_AT
                        )
                    }
                    viewModel.send(
                        LongTermMemoriesHistoriesViewModel.Event.SortBy(
                            SortOrder.OLDEST_AT
                        )
                    )
                }
            }
        }
    }
}
