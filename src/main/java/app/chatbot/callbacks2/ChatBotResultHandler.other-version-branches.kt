// Branches of ChatBotResultHandler's id switch (kind) for another version's screens: no file of this tree builds ChatBotResultHandler with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ChatBotResultHandler.kt.
// Moved ids: else.
package app.chatbot.callbacks2

import android.os.Build
import app.chat.message.ReviewItem
import app.message.MessageItem
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.model.ModifyReview
import recycler.indexOfItem
import recycler.indexOfListItem

            else -> {
                // From API 33 the class-typed getSerializable is used. Otherwise as? gives null
                // for a missing or mistyped entry.
                val model = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ModifyReview", ModifyReview::class.java)
                } else {
                    bundle.getSerializable("ModifyReview") as? ModifyReview
                }
                // Both lists of the review screen are updated, pinned first and then normal, so a
                // review that appears in both gets both copies changed.
                val fragment = fragment as ChatBotReviewFragment

                // Pinned reviews
                val adapter = fragment.pinnedReviewAdapter2
                // The pinned adapter is read through its paging snapshot; the normal adapter below
                // is read through currentList.
                val pinned = if (adapter.snapshot().items.isNotEmpty()) {
                    val item = if (adapter.snapshot().items.isNotEmpty()) {
                        adapter.snapshot().firstOrNull { it!!.id == model?.reviewId }
                    } else {
                        null
                    }
                    // indexOfItem returns -1 when the review is not loaded, and then no pair is
                    // made.
                    val idx = adapter.indexOfItem(item)
                    if (idx != -1) idx to item else null
                } else {
                    null
                }
                if (pinned != null) {
                    val (idx, item) = pinned
                    val review = item as? ReviewItem.PinnedReview
                    if (review != null) {
                        // review4 takes the new text, or "" when the result has none. messageItem4
                        // is rebuilt by MessageItem.updateFrom from the current messageItem and
                        // the new text.
                        review.review4 = model?.review ?: ""
                        review.messageItem4 = MessageItem.updateFrom(review.messageItem, null, model?.review, 4063)
                    }
                    // When the item is not a PinnedReview the payload is null, which causes a full
                    // rebind of that row.
                    adapter.notifyItemChanged(idx, review)
                }

                // Normal reviews
                val adapter2 = fragment.reviewAdapter2
                // This is the same lookup as above, against the normal list and its
                // indexOfListItem.
                val normal = if (adapter2.currentList.isNotEmpty()) {
                    val item2 = if (adapter2.currentList.isNotEmpty()) {
                        adapter2.currentList.firstOrNull { it.id == model?.reviewId }
                    } else {
                        null
                    }
                    val idx2 = adapter2.indexOfListItem(item2)
                    if (idx2 != -1) idx2 to item2 else null
                } else {
                    null
                }
                if (normal != null) {
                    val (idx2, item2) = normal
                    val review = item2 as? ReviewItem.NormalReview
                    if (review != null) {
                        // The normal row gets the same update into review2 and messageItem2.
                        review.review2 = model?.review ?: ""
                        review.messageItem2 = MessageItem.updateFrom(review.messageItem, null, model?.review, 4063)
                    }
                    adapter2.notifyItemChanged(idx2, review)
                }
            }
