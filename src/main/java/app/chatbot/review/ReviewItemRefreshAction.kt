/*
 * Collapses one review wherever it appears, matching by id: first in the pinned adapter's current
 * list, then in the paged adapter's snapshot. Each match has isExpendedVisible cleared in place.
 * Its position is then redrawn with notifyItemChanged, with the item passed as payload.
 */
package app.chatbot.review

import app.chat.message.ReviewItem
import app.extension.indexOfItem
import app.extension.indexOfItemInList
import com.fenterio.chatbot.review.ChatBotReviewFragment

class ReviewItemRefreshAction(
    private val fragment: ChatBotReviewFragment,
    private val item: ReviewItem
) : () -> Unit {
    override fun invoke() {
        // Collapse the matching item in the pinned list, if it is there
        val pinnedAdapter = fragment.pinnedReviewAdapter2
        val pinnedTarget = if (pinnedAdapter.currentList.isNotEmpty()) {
            val found = pinnedAdapter.currentList.firstOrNull { it.id == item.id }
            val index = pinnedAdapter.indexOfItem(found)
            // An index of -1 means not found, and then nothing is notified.
            if (index != -1) index to found else null
        } else {
            null
        }
        pinnedTarget?.let { found ->
            val item = found.second as? ReviewItem.PinnedReview
            // If the found item isn't a PinnedReview, the payload is null, but that row is still
            // notified.
            item?.apply { isExpendedVisible = false }
            pinnedAdapter.notifyItemChanged(
                found.first,
                item
            )
        }
        // Then the same for the paged review list
        val reviewAdapter = fragment.reviewAdapter2
        // The snapshot holds only the items loaded so far, so pages that aren't loaded are never
        // searched.
        val target = if (reviewAdapter.snapshot().items.isNotEmpty()) {
            val found = reviewAdapter.snapshot().firstOrNull { it!!.id == item.id }
            val index = reviewAdapter.indexOfItemInList(found)
            if (index != -1) index to found else null
        } else {
            null
        }
        // If the item is in both lists, both rows are collapsed.
        target?.let { found ->
            val item = found.second as? ReviewItem.ReviewEntry
            item?.apply { isExpendedVisible = false }
            reviewAdapter.notifyItemChanged(
                found.first,
                item
            )
        }
    }
}
