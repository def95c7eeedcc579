// Branches of LambdaHandler's id switch (kind) for another version's screens: no file of this tree builds LambdaHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of LambdaHandler.kt.
// Moved ids: 3, 10, 21, 23.
package app.dispatch

import androidx.appcompat.app.AlertDialog.Builder as a_2
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.purchase.PurchaseDialogHandler
import com.fenterio.R
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import flows.emitValue
import postlist.PostListDialogActions
import universe.UniverseActions

            3 -> {
                val dialog = arg1 as a_2
                dialog.setMessage(R.string.community_delete_space_title)
                dialog.setPositiveButton(R.string.alert_confirm, PostListDialogActions((target as PostListFragment), 0))
                result = Unit
            }

            10 -> {
                val fragment = target as ChatBotUniverseDetailFragment
                fragment.performAction(UniverseActions(fragment, 11))
                result = Unit
            }

            21 -> {
                emitValue((target as TextEditorFragment).viewModel.textState, "")
                result = Unit
            }

            23 -> {
                val dialog = arg1 as a_2
                // The message comes from the error event's stringRes.
                dialog.setMessage(dialog.context.getString((target as ChatBotDetailViewModel.ViewEvent.ErrorMessage).stringRes))
                dialog.setPositiveButton(R.string.alert_confirm, PurchaseDialogHandler(1))
                result = Unit
            }
