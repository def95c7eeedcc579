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

            /**
             * Kind 2 hands the narrative row's Prev action to the payload's itemFactory, with the
             * holder's absolute adapter position and its bound item, so the listener acts on the
             * row as it is currently placed.
             */
            2 -> {
                val listener = (payload as ChatItemHelper).itemFactory
                val holder = owner as ChatItemHelper.NarrativeMarkdownViewHolder
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, MessageType.Prev)
            }

            /**
             * Kind 3 follows the same path as kind 2, but for a history row and the ReRoll action.
             */
            3 -> {
                val listener = (payload as ChatItemHelper).itemFactory
                val holder = owner as ChatItemHelper.HistoryViewHolder
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, MessageType.ReRoll)
            }

            /**
             * Kind 4 expects x to be the clicked review action item, payload to be the character
             * detail screen and owner to be the review it acts on; a wrong type throws
             * ClassCastException.
             */
            4 -> {
                val item = x as ActionItem.ChatBotReviewItem
                val fragment = payload as ChatBotCharacterDetailFragment
                val itemData = owner as ReviewItem

                // Selected by the ordinal of the action type
                when (item.type.ordinal) {
                    // Ordinal 2 opens the modify screen for a character review, filled from the
                    // clicked review, on top of the detail screen.
                    2 -> {
                        val reviewFragment = ChatBotReviewModifyFragment()
                        val args = ChatBotReviewModifyInput(
                            ReviewType.REVIEW,
                            AssetsType.CHARACTER,
                            itemData
                        )
                        reviewFragment.setReviewArguments(args)
                        fragment.replaceFragment(reviewFragment)
                    }

                    // Ordinal 5 runs updateUniverse with the review in the view model's scope, so
                    // the call is cancelled if the view model is cleared.
                    5 -> {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.updateUniverse(itemData) }
                    }

                    // Ordinals 7 and 12 pass the review to runnables that the detail screen sends
                    // as events; the 3 is the kind that ChatBotMultiActionRunnable receives.
                    7 -> fragment.sendEvent(ReviewReportRunnable(itemData, fragment))

                    12 -> fragment.sendEvent(ChatBotMultiActionRunnable(3, fragment, itemData))

                    else -> Unit
                }
            }

            /**
             * Kind 6 fills the dialog builder for the my-chats screen with strings from that
             * screen's resources; ChatDialogListener (kind 1) gets the screen and the owner's
             * MyChatItem.
             */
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
                // The fallback branch accepts only a Confirm dialog action; any other
                // ReviewAction.Dialog fails the cast. The action's message and the review screen
                // go to ReviewConfirmListener.
                val action = payload as ReviewAction.Dialog
                b((action as ReviewAction.Dialog.Confirm).message)

                val currentFragment = owner as ChatBotReviewFragment
                d(R.string.profile_add_link_confirm, ReviewConfirmListener(action, currentFragment))
            }

// Kinds 0 and 5, moved verbatim out of UiClickHandler.kt when kind 1 (the notification settings' switch, built by
// NotificationAdapter) joined the build: no file builds UiClickHandler with kind 0 (LanguageContentFragment, a screen
// this tree lacks) or kind 5 (it writes AlertDialog.Builder's obfuscated internals a.e/a.n). Their imports:
// import com.fenterio.setting.language.ui.LanguageContentFragment
// import com.fenterio.topup.shampoo.TopupShampooProductFragment
// import app.chatbot.callbacks2.FragmentDialogListener
            0 -> {
                // Kind 0 reads the picked language code from x, and payload is the language
                // currently chosen.
                val languageCode = x as LanguageCode
                val code = languageCode.item.code

                // Nothing happens when the picked code equals the current one. A null payload
                // gives a null code here, so any pick goes ahead.
                if ((payload as Language?)?.code != code) {
                    val fragment = owner as LanguageContentFragment
                    val languages = fragment.viewModel.languages.state.value
                    // Falls back to Korean when the code is not among the loaded languages
                    val language =
                        if (languages.any { it.code.equals(code, ignoreCase = true) }) {
                            Language(code, fragment.requireContext().getRegionMessage(code), true, false)
                        } else {
                            Language("ko", fragment.requireContext().getRegionMessage("ko"), true, false)
                        }

                    val viewModel = fragment.viewModel
                    // The selection runs in the view model's scope, so it is not tied to this
                    // click handler.
                    viewModel.viewModelScope.launch { viewModel.selectLanguage(language) }
                }
            }

            5 -> with(x as AlertDialog.Builder) {
                val action = owner as TopupShampooProductFragment
                val string = action.getString(R.string.at_least_one)
                // The message is the payload text, a line break, and then the at-least-one string:
                // for a payload of "A", the message is "A", then a new line, then that string.
                a.e = "${payload as String}\n$string"
                d(R.string.profile_add_link_confirm, FragmentDialogListener(action, 3))
                a.n = false
            }

