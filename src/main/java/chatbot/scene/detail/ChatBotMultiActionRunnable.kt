/*
 * Runs one of four UI actions chosen by kind, casting payload and target to the types that branch
 * needs. Kind 0 marks a review as expanded in both review lists of a scene detail screen. Kind 1
 * and the else branch hand a review to a view model in its coroutine scope. Kind 2 inflates a
 * typing row and returns its binding. Payload is the second constructor argument and target the
 * third, the reverse of the sibling runnables.
 */
package chatbot.scene.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import app.databinding.ItemTypingBinding
import app.extension.indexOfItem
import app.ui.ViewLookup
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.common.model.AdapterItem
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch

class ChatBotMultiActionRunnable(
    val kind: Int,
    val payload: Any,
    val target: Any
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            // Sets the flag on the matching review in both adapters and refreshes that row
            0 -> {
                val inner = payload as ChatBotSceneDetailFragment
                val leftAdapter = inner.adapter
                val toggledReview = target as ReviewItem
                // Each list is searched on its own. An empty list skips the search, and a position
                // of -1 from indexOfItem counts as not found, so that adapter is left untouched.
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
                    // Only a PinnedReview gets the flag in this list. A match of another subtype
                    // still has its row refreshed with a null payload, which RecyclerView treats
                    // as a full rebind.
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
                    // The second list is checked for ReviewEntry instead, so a review present in
                    // both lists is updated in both.
                    val revItem = item as ReviewItem?
                    val entry = revItem as? ReviewItem.ReviewEntry
                    entry?.isExpendedVisible = true
                    rightAdapter.notifyItemChanged(pos, entry)
                }
                Unit
            }
            1 -> {
                val viewModel = (payload as ChatBotUniverseDetailFragment).viewModel
                val unlikedReview = target as ReviewItem
                val unlikedReviewId = unlikedReview.id
                // Returns Unit at once, and unlikeReview runs later in the view model's scope,
                // which outlives the fragment's view.
                viewModel.viewModelScope.launch {
                    viewModel.unlikeReview(unlikedReviewId, unlikedReview)
                }
                Unit
            }
            // Inflates the typing row into the view and binds its required children
            2 -> {
                val context = payload as Context
                val bindingClass = target as MessageTypingView
                // attachToRoot is false, so inflate returns the row itself rather than the parent,
                // and addView then attaches it.
                val view = LayoutInflater.from(context)
                    .inflate(
                        2131559159,
                        bindingClass,
                        false
                    )
                bindingClass.addView(view)
                // missingId always holds the id of the child being looked up next. If the text
                // view is found but the image is not, it holds the second id, and the exception
                // names that view.
                var missingId = 2131362729
                val text = ViewLookup.findChildViewById(view, 2131362729) as AppCompatEditText?
                if (text != null) {
                    missingId = 2131363417
                    val image = ViewLookup.findChildViewById(view, 2131363417) as AppCompatImageView?
                    if (image != null) {
                        missingId = 2131363741
                        val avatar = ViewLookup.findChildViewById(view, 2131363741) as ShapeableImageView?
                        if (avatar != null) {
                            // The row's root is cast to ConstraintLayout, which throws
                            // ClassCastException if the inflated root is another type.
                            return ItemTypingBinding(view as ConstraintLayout, text, image, avatar)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so an unexpected kind is taken as a
                // toggle request and fails on the cast unless payload is a
                // ChatBotCharacterDetailFragment.
                val viewModel = (payload as ChatBotCharacterDetailFragment).viewModel
                val toggledReview = target as ReviewItem
                viewModel.viewModelScope.launch {
                    viewModel.toggleReview(toggledReview)
                }
                Unit
            }
        }
    }
}
