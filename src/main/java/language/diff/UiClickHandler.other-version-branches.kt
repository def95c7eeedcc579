// Branches of UiClickHandler's id switch (kind) for another version's screens: no file of this tree builds UiClickHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of UiClickHandler.kt.
// Moved ids: 2, 3, 4, 6, else.
package language.diff

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.chatbot.tags.AssetsType
import chat.model.MessageType
import app.attachment.ActionItem
import chatbot.scene.detail.ChatBotMultiActionRunnable
import chatbot.detail.action.ReviewReportRunnable
import app.chat.message.ChatBotReviewModifyInput
import app.chat.message.ChatItemHelper
import app.chat.message.ReviewItem
import chatbot.mychats.dialog.ChatDialogListener
import chatbot.mychats.model.MyChatItem
import chatbot.review.dialog.ReviewConfirmListener
import com.fenterio.R
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ReviewAction
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import app.chatbot.callbacks2.DialogActionListener
import kotlinx.coroutines.launch
import review.ReviewType

            // Kinds 2 and 3 differ only in holder type and message type (Prev vs ReRoll).
            2 -> {
                val listener = (payload as ChatItemHelper).itemFactory
                val holder = owner as ChatItemHelper.NarrativeMarkdownViewHolder
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, MessageType.Prev)
            }

            3 -> {
                val listener = (payload as ChatItemHelper).itemFactory
                val holder = owner as ChatItemHelper.HistoryViewHolder
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, MessageType.ReRoll)
            }

            4 -> {
                val item = x as ActionItem.ChatBotReviewItem
                val fragment = payload as ChatBotCharacterDetailFragment
                val itemData = owner as ReviewItem

                // Selected by the ordinal of the action type
                when (item.type.ordinal) {
                    // These branches depend on the enum's declaration order, so reordering the
                    // constants changes which branch runs.
                    2 -> {
                        val reviewFragment = ChatBotReviewModifyFragment()
                        val args = ChatBotReviewModifyInput(
                            ReviewType.REVIEW,
                            AssetsType.CHARACTER,
                            itemData
                        )
                        // Arguments are set before the fragment is shown.
                        reviewFragment.setReviewArguments(args)
                        fragment.replaceFragment(reviewFragment)
                    }

                    5 -> {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.updateUniverse(itemData) }
                    }

                    7 -> fragment.sendEvent(ReviewReportRunnable(itemData, fragment))

                    12 -> fragment.sendEvent(ChatBotMultiActionRunnable(3, fragment, itemData))

                    else -> Unit
                }
            }

            6 -> with(x as AlertDialog.Builder) {
                val action = payload as ChatBotMyChatsFragment
                a.e = action.resources.getString(R.string.chat_novel_list_update_message)
                a.g = action.resources.getString(2131952367)
                e(
                    action.resources.getString(R.string.common_oops_array),
                    ChatDialogListener(action, owner as MyChatItem, 1)
                )
                a.j = action.resources.getString(R.string.common_more_memories)
                a.k = DialogActionListener(2)
            }

            else -> with(x as AlertDialog.Builder) {
                val action = payload as ReviewAction.Dialog
                b((action as ReviewAction.Dialog.Confirm).message)

                val currentFragment = owner as ChatBotReviewFragment
                d(R.string.profile_add_link_confirm, ReviewConfirmListener(action, currentFragment))
            }
