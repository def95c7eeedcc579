package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import app.chat.message.ReviewItem
import app.message.MessageItem
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.ModifyReview
import app.event_bus.RefreshEventBus
import recycler.indexOfItem
import recycler.indexOfListItem
import ui.InfoType

/**
 * Fragment-result callback whose branch is picked by kind: 0 handles a chat refresh and requires a
 * ChatBotFragment, any other value applies an edited review and requires a ChatBotReviewFragment.
 * A mismatched fragment makes the cast throw ClassCastException.
 */
class ChatBotResultHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(wrappedRequestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // getBoolean yields false for a missing key, so a bundle without KEY_REFRESH
                // leaves the paging state unchanged.
                val refresh = bundle.getBoolean("KEY_REFRESH")
                val fragment = fragment as ChatBotFragment
                if (refresh) {
                    // Paging is reset to page 0 and cached messages are cleared before
                    // ForceRefresh is sent, so the reload sees the reset state.
                    fragment.viewModel.currentPage = 0
                    fragment.viewModel.loadedMessages.clear()
                    fragment.viewModel.history.index = bundle.getInt("KEY_HISTORY_INDEX")
                    fragment.viewModel.refreshRequested = true
                    fragment.viewModel.lastMessage = bundle.getString("KEY_LAST_MESSAGE") ?: ""
                    fragment.viewModel.sendChatEvent(ChatBotViewModel.Event.ForceRefresh)
                }
                // This check is independent of the refresh branch, so one bundle can trigger both.
                if (bundle.getBoolean("KEY_FAILED_UPDATE_MESSAGE")) {
                    val message = bundle.getString("KEY_FAILED_MESSAGE")
                    val viewModel = fragment.viewModel
                    viewModel.sendEvent(BaseViewModel.Event.ShowSnackBar(message, null, InfoType.INFO))
                    fragment.refreshEventBus
                        .emitEvent(RefreshEventBus.RefreshEvent.RecentMyChatsEvent)
                }
            }
            else -> {
                // The typed getSerializable overload exists only from API 33. Older versions use
                // the untyped call with a safe cast, so a wrong type gives null instead of
                // throwing.
                val model = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ModifyReview", ModifyReview::class.java)
                } else {
                    bundle.getSerializable("ModifyReview") as? ModifyReview
                }
                val fragment = fragment as ChatBotReviewFragment

                // Pinned reviews
                val adapter = fragment.pinnedReviewAdapter2
                val pinned = if (adapter.snapshot().items.isNotEmpty()) {
                    val item = if (adapter.snapshot().items.isNotEmpty()) {
                        adapter.snapshot().firstOrNull { it!!.id == model?.reviewId }
                    } else {
                        null
                    }
                    // Only an item found in the adapter is updated. An index of -1 means the
                    // review is not shown in this list.
                    val idx = adapter.indexOfItem(item)
                    if (idx != -1) idx to item else null
                } else {
                    null
                }
                if (pinned != null) {
                    val (idx, item) = pinned
                    val review = item as? ReviewItem.PinnedReview
                    if (review != null) {
                        // The text and its derived message item are updated together so the
                        // rebound row shows the edit. A missing review text is stored as "".
                        review.review4 = model?.review ?: ""
                        review.messageItem4 = MessageItem.updateFrom(review.messageItem, null, model?.review, 4063)
                    }
                    // The review is passed as the payload so only this row is rebound. A
                    // non-pinned item passes a null payload.
                    adapter.notifyItemChanged(idx, review)
                }

                // Normal reviews
                val adapter2 = fragment.reviewAdapter2
                // This is the same lookup against the normal list, so one result can update a
                // review in both lists.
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
                        review.review2 = model?.review ?: ""
                        review.messageItem2 = MessageItem.updateFrom(review.messageItem, null, model?.review, 4063)
                    }
                    adapter2.notifyItemChanged(idx2, review)
                }
            }
        }
    }
}
