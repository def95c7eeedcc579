// Nested classes of FragmentAction from another version: no file of this tree builds or names them, and they read members
// and classes this tree lacks (ChatMessage.messageId, UpdatePersonaFragment, likeReview, filterState, ReviewCategory).
// Moved verbatim out of FragmentAction.kt, where they stood inside the interface.
package app.chatbot.callbacks2

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.message.ChatMessage
import app.chat.message.ReviewItem
import app.chatbot.persona.UpdatePersonaViewModel
import app.extension.navigateBack
import app.review.ReviewCategory
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import kotlinx.coroutines.launch

/**
 * Each nested class holds its fragment and item from construction and does its work only when
 * invoked as a no-argument function.
 */
fun interface FragmentAction {
    /**
     * Hands rerollMessage two values: the message's id, and the result of R0() on the message
     * list's layout manager.
     */
    class ConfirmListenerReroll(val fragment: ChatBotFragment, val message: ChatMessage) : () -> Unit {
        override operator fun invoke() {
            val viewModel = fragment.viewModel
            val messageId = message.messageId
            // When the list's layout manager is not a LinearLayoutManager, the safe cast yields
            // null and 0 is passed in its place.
            viewModel.rerollMessage(
                (
                    (fragment.binding.chatLayout.messageList.layoutManager as? LinearLayoutManager)
                        ?.R0()
                        ?: 0
                    ),
                messageId
            )
        }
    }

    class OnPreviewItemClickListener(
        val fragment: ChatBotSceneDetailFragment,
        val item: ReviewItem,
    ) : () -> Unit {
        /**
         * Runs likeReview inside viewModelScope, so the call is tied to the view model's lifetime
         * rather than to the fragment's view.
         */
        override operator fun invoke() {
            val viewModel = fragment.viewModel
            val reviewId = item.id
            viewModel.viewModelScope.launch {
                viewModel.likeReview(reviewId, item)
            }
        }
    }

    class OpenPickerAction(
        val event: UpdatePersonaViewModel.Event.Result.Completed,
        val fragment: UpdatePersonaFragment,
    ) : () -> Unit {
        override operator fun invoke() {
            // goBack is a nullable Boolean, and comparing it to true treats null the same as
            // false: the screen stays open.
            if (event.goBack == true) {
                fragment.navigateBack()
            }
        }
    }

    class ReportTarget(val fragment: ChatBotReviewFragment, val item: ReviewItem) : () -> Unit {
        override operator fun invoke() {
            // Maps the review filter's current category to a report target type; any other
            // category, or a null value, gives null.
            val reportTarget = when (fragment.viewModel.filterState.category.value) {
                ReviewCategory.UNIVERSE -> app.report2.ReportTarget.ReviewUniverse(item)
                ReviewCategory.SCENE -> app.report2.ReportTarget.ReviewScene(item)
                ReviewCategory.REVIEW -> app.report2.ReportTarget.Review2(item)
                else -> null
            }
            
            // With a null target nothing is launched, so unmatched categories are silently
            // ignored.
            reportTarget?.let {
                fragment.reportLauncher.launch(it, null)
            }
        }
    }
}
