package app.chatbot.callbacks

import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.common.callbacks.SheetSelectCallback
import app.extension.indexOfItemInList
import app.message.ItemAction
import app.profile2.ProfileInput
import app.sheet.SheetUtils
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import kotlinx.coroutines.launch

/**
 * Dispatches an action string from a review row. Actions it does not recognise fall into an empty
 * branch.
 */
class ReviewItemActionHandler(

    private val fragment: ChatBotReplyFragment

) : (ReviewItem, String?, Int) -> Boolean {

    override fun invoke(

        item: ReviewItem,

        value: String?,

        position: Int

    ): Boolean {

        when (ItemAction.fromValue(value)) {

            ItemAction.More -> {

                fragment.viewModel

                // The user's own review offers Modify and Delete. Anyone else's offers Report and
                // Block.
                SheetUtils.show(

                    fragment,

                    if (item.isMy()) listOf(

                        ActionItem.Review(ActionType.Modify, item),

                        ActionItem.Review(ActionType.Delete, item)

                    ) else listOf(

                        ActionItem.Review(ActionType.Report, item),

                        ActionItem.Review(ActionType.Block, item)

                    ),

                    true,

                    SheetSelectCallback(1, fragment, item)

                )

            }

            ItemAction.Profile -> {

                val profileInput = ProfileInput(item.reviewUserId)

                val origin = fragment.navigationOrigin()

                fragment.navigator.navigate(profileInput, origin)

            }

            ItemAction.Like -> {

                val viewModel = fragment.viewModel

                // The id is read before launching and passed together with the item.
                val id = item.id

                viewModel.viewModelScope.launch { viewModel.likeReview(id, item) }

            }

            ItemAction.UnLike -> {

                val viewModel = fragment.viewModel

                val id = item.id

                viewModel.viewModelScope.launch { viewModel.unlikeReview(id, item) }

            }

            ItemAction.DoublePin -> {

                val viewModel = fragment.viewModel

                viewModel.viewModelScope.launch { viewModel.togglePin(item) }

            }

            // Sets reply_ on the matching reply and redraws only that row. If the item is not
            // found, nothing changes.
            ItemAction.Report -> {

                val adapter = fragment.reviewAdapter3

                // Position and item of this reply, if it is still in the list
                val pair = if (adapter.snapshot().items.isNotEmpty()) {
                    val found = if (adapter.snapshot().items.isNotEmpty()) {
                        // The !! throws if the snapshot holds a null placeholder.
                        adapter.snapshot().firstOrNull { it!!.id == item.id }
                    } else {
                        null
                    }
                    val index = adapter.indexOfItemInList(found)
                    if (index != -1) index to found else null
                } else {
                    null
                }

                if (pair != null) {

                    val replyItem = pair.second as? ReviewItem.ReplyItem

                    if (replyItem != null) {

                        replyItem.reply_ = true

                    }

                    // For an item that is not a ReplyItem, the row is still notified, with a null
                    // payload.
                    adapter.notifyItemChanged(pair.first, replyItem)

                }

            }

            else -> {

            }

        }

        // The result is true for every value, unrecognised ones included.
        return true

    }

}
