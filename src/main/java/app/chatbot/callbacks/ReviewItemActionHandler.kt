/*
 * Routes a tap on a review or reply row to its action, using the string value to pick a LikeAction
 * case. More opens a picker sheet whose entries depend on whether the review is the user's own.
 * Profile opens the writer's profile, and Like and Unlike run the view model's calls in its scope.
 * Other values do nothing, and every call returns true.
 */
package app.chatbot.callbacks

import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.report2.ReportContract
import app.report2.ReportTarget
import app.extension.indexOfItemInList
import app.message.LikeAction as ItemAction
import app.profile2.ProfileInput
import picker.PickerSheetLambda
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import kotlinx.coroutines.launch

class ReviewItemActionHandler(

    private val fragment: ChatBotReplyFragment

) : (ReviewItem, String?, Int) -> Boolean {

    override fun invoke(

        item: ReviewItem,

        value: String?,

        position: Int

    ): Boolean {

        when (ItemAction.from(value)) {

            ItemAction.More -> {

                fragment.viewModel

                // Own reviews offer Modify and Delete, and anyone else's offer Report and Block,
                // so the sheet always shows two entries.
                PickerSheetLambda(

                    if (item.isMy) listOf(

                        ActionItem.ChatBotReviewItem(ActionType.Modify, item),

                        ActionItem.ChatBotReviewItem(ActionType.Delete, item)

                    ) else listOf(

                        ActionItem.ChatBotReviewItem(ActionType.Report, item),

                        ActionItem.ChatBotReviewItem(ActionType.Block, item)

                    ),

                    true,

                    fragment,

                ) { menu ->
                    // Report and Modify open their screens at the call site: a reply is reported as a Reply, the review on top as a Review.
                    when ((menu as? ActionItem.ChatBotReviewItem)?.resource) {
                        ActionType.Report -> {
                            val target = if (item is ReviewItem.ReplyItem) ReportTarget.Reply(item.messageItem) else ReportTarget.Review(item)
                            fragment.startActivity(ReportContract().createIntent(fragment.requireContext(), target))
                        }
                        // Delete, Block, and any menu object that is not a ChatBotReviewItem (its
                        // resource reads as null) fall through to the view model.
                        ActionType.Modify -> fragment.openModify(item)
                        else -> fragment.viewModel.onMenuSelected(menu, item)
                    }
                }.show()

            }

            ItemAction.Profile -> {

                // The profile opened is the review writer's, taken from reviewUserId, not the
                // current user's.
                val profileInput = ProfileInput(item.reviewUserId)

                fragment.profileLauncher.launch(profileInput, fragment.launchOptions)

            }

            ItemAction.Like -> {

                val viewModel = fragment.viewModel

                val id = item.id

                // viewModelScope keeps the request running if the fragment's view goes away and
                // cancels it only when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.likeReview(id, item) }

            }

            ItemAction.Unlike -> {

                val viewModel = fragment.viewModel

                val id = item.id

                viewModel.viewModelScope.launch { viewModel.unlikeReview(id, item) }

            }

            else -> {

            }

        }

        // The result is true even for unrecognised values that did nothing.
        return true

    }

}
