package language.diff

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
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
import com.fenterio.core.model.common.Language
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import app.chatbot.callbacks2.FragmentDialogListener
import app.chatbot.callbacks2.DialogActionListener
import kotlinx.coroutines.launch
import app.region.LanguageCode
import app.region.getRegionMessage
import app.notification.NotificationAdapter
import review.ReviewType

/** Click and dialog callbacks of several screens, selected by [kind]. */
class UiClickHandler(
    val kind: Int,
    val payload: Any?,
    val owner: Any?
) : (Any?) -> Any? {
    /**
     * Each kind casts x, payload and owner to its own types. A mismatch throws ClassCastException.
     */
    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                val languageCode = x as LanguageCode
                val code = languageCode.item.code

                // A null payload never matches, so the language is always selected in that case.
                if ((payload as Language?)?.code != code) {
                    val fragment = owner as LanguageContentFragment
                    val languages = fragment.viewModel.languages.state.value
                    // Falls back to Korean when the code is not among the loaded languages
                    val language =
                        if (languages.any { it.code.equals(code, ignoreCase = true) }) {
                            // Matching ignores case, but the tapped code is kept exactly as given.
                            Language(code, fragment.requireContext().getRegionMessage(code), true, false)
                        } else {
                            Language("ko", fragment.requireContext().getRegionMessage("ko"), true, false)
                        }

                    val viewModel = fragment.viewModel
                    // Launched in viewModelScope, so it is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.selectLanguage(language) }
                }
            }

            1 -> {
                val switch = x as SwitchCompat
                val isChecked = switch.isChecked
                val holder = payload as NotificationAdapter.NotificationViewHolder
                val adapter = owner as NotificationAdapter

                // Throws if the holder has no bound item.
                val item = holder.binding.item!!
                // Replaces the row with a copy carrying the switch's current state.
                adapter.dataDelegate.update(
                    holder.position,
                    null,
                    item.copy(isEnable = isChecked)
                )
            }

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

            5 -> with(x as AlertDialog.Builder) {
                val action = owner as TopupShampooProductFragment
                val string = action.getString(R.string.at_least_one)
                // Joins the payload string and the at_least_one text with a line break.
                a.e = "${payload as String}\n$string"
                d(R.string.profile_add_link_confirm, FragmentDialogListener(action, 3))
                a.n = false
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
        }
        // Always returns Unit, whatever the kind.
        return Unit
    }
}
