/*
 * Selects one of six actions by kind, with target as the second constructor argument and payload
 * as the third. Kinds 0 and 2 update the expanded flag of a review in both lists of a detail
 * screen: kind 0 clears it on the scene screen and kind 2 sets it on the universe screen. Kind 1
 * builds a tag search paging source, and kind 3 may navigate back from the universe update screen.
 * Kind 4 and the else branch forward their arguments to image pipeline helpers and return the
 * result. Each branch casts first, so a mismatched kind throws ClassCastException.
 */
package chatbot.scene.detail

import app.chat.message.ReviewItem
import app.chatbot.BaseInfoViewModel
import app.chatbot.SearchTagsPagingSource
import app.extension.indexOfItem
import app.extension.navigateBack
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseContract
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.AdapterItem
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import com.facebook.imagepipeline.platform.PlatformDecoderOptions

class ChatBotToggleRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            // Clears the flag on the matching review in both adapters and refreshes that row
            0 -> {
                // Counterpart of kind 0 in ChatBotMultiActionRunnable, which sets the same flag on
                // the same fragment type. The lookup and refresh steps are identical, and only the
                // stored value differs.
                val inner = target as ChatBotSceneDetailFragment
                val leftAdapter = inner.adapter
                val toggledReview = payload as ReviewItem
                val leftPair: Pair<Int, AdapterItem?>? = if (!leftAdapter.differ.currentList.isEmpty()) {
                    val matchedLeft = with(leftAdapter) {
                        if (!differ.currentList.isEmpty()) {
                            differ.currentList.firstOrNull { it.id == toggledReview.id }
                        } else null
                    }
                    // A position of -1 counts as not found, as does an empty list. Either case
                    // leaves that adapter untouched, so a review shown in only one list updates
                    // only that list.
                    val leftPos = indexOfItem(leftAdapter, matchedLeft)
                    if (leftPos != -1) Pair(leftPos, matchedLeft) else null
                } else null
                if (leftPair != null) {
                    val (pos, item) = leftPair
                    val revItem = item as ReviewItem?
                    val pinned = revItem as? ReviewItem.PinnedReview
                    // Only a PinnedReview is changed in the first list and only a ReviewEntry in
                    // the second. A match of the other subtype is still refreshed, with a null
                    // payload meaning a full rebind.
                    pinned?.isExpendedVisible = false
                    leftAdapter.notifyItemChanged(pos, pinned)
                }
                val rightAdapter = inner.secondAdapter
                val rightPair: Pair<Int, AdapterItem?>? = if (!rightAdapter.differ.currentList.isEmpty()) {
                    val matchedRight = with(rightAdapter) {
                        if (!differ.currentList.isEmpty()) {
                            differ.currentList.firstOrNull { it.id == toggledReview.id }
                        } else null
                    }
                    val rightPos = indexOfItem(rightAdapter, matchedRight)
                    if (rightPos != -1) Pair(rightPos, matchedRight) else null
                } else null
                if (rightPair != null) {
                    val (pos, item) = rightPair
                    val revItem = item as ReviewItem?
                    val entry = revItem as? ReviewItem.ReviewEntry
                    entry?.isExpendedVisible = false
                    rightAdapter.notifyItemChanged(pos, entry)
                }
                Unit
            }
            1 -> {
                val viewModel = target as BaseInfoViewModel
                val searchQuery = payload as String
                // Returns a new paging source on every invocation, with the query string passed
                // unchanged.
                SearchTagsPagingSource(viewModel, searchQuery)
            }
            // Sets the flag on the matching review in both adapters and refreshes that row
            2 -> {
                // Same steps as kind 0, but on the universe detail screen and setting the flag to
                // true.
                val inner = target as ChatBotUniverseDetailFragment
                val leftAdapter = inner.adapter
                val toggledReview = payload as ReviewItem
                val leftPair: Pair<Int, AdapterItem?>? = if (!leftAdapter.differ.currentList.isEmpty()) {
                    val matchedLeft = with(leftAdapter) {
                        if (!differ.currentList.isEmpty()) {
                            differ.currentList.firstOrNull { it.id == toggledReview.id }
                        } else null
                    }
                    val leftPos = indexOfItem(leftAdapter, matchedLeft)
                    if (leftPos != -1) Pair(leftPos, matchedLeft) else null
                } else null
                if (leftPair != null) {
                    val (pos, item) = leftPair
                    val revItem = item as ReviewItem?
                    val pinned = revItem as? ReviewItem.PinnedReview
                    pinned?.isExpendedVisible = true
                    leftAdapter.notifyItemChanged(pos, pinned)
                }
                val rightAdapter = inner.secondAdapter
                val rightPair: Pair<Int, AdapterItem?>? = if (!rightAdapter.differ.currentList.isEmpty()) {
                    val matchedRight = with(rightAdapter) {
                        if (!differ.currentList.isEmpty()) {
                            differ.currentList.firstOrNull { it.id == toggledReview.id }
                        } else null
                    }
                    val rightPos = indexOfItem(rightAdapter, matchedRight)
                    if (rightPos != -1) Pair(rightPos, matchedRight) else null
                } else null
                if (rightPair != null) {
                    val (pos, item) = rightPair
                    val revItem = item as ReviewItem?
                    val entry = revItem as? ReviewItem.ReviewEntry
                    entry?.isExpendedVisible = true
                    rightAdapter.notifyItemChanged(pos, entry)
                }
                Unit
            }
            3 -> {
                val disconnectEvent = target as UpdateUniverseContract.Event.Request.DisconnectEvent
                // Comparing with true means only an explicit true navigates back. Any other value
                // leaves the screen open, and the branch returns Unit either way.
                if (disconnectEvent.goBack == true) {
                    navigateBack(payload as UpdateUniverseFragment)
                }
                Unit
            }
            // Both helper branches return whatever the called method returns, not Unit.
            4 -> `DiskCachesStoreFactory$diskCachesStore$2$1`.b(
                target as `DiskCachesStoreFactory$diskCachesStore$2$1`,
                payload as DiskCachesStoreFactory
            )
            else -> ImagePipelineExperiments.Builder.t(
                target as ImagePipelineExperiments.Builder,
                payload as PlatformDecoderOptions
            )
        }
    }
}
