/*
 * Collects click and match handlers for several unrelated screens in one function object. index
 * picks the branch, and target is cast to that branch's screen type, so a mismatched pair throws
 * ClassCastException. Branches 0 to 3 and the default cast the argument to View and then act on
 * their screen. Branch 4 compares list items and returns a Boolean.
 */
package app.chatbot.paging

import android.view.View
import app.callbacks.SwitchedActionInvoker
import app.extension.createDialog
import app.extension.runInScope
import app.extension.showDialogSafely
import app.listing.ListItem
import app.read.scroll.ControlTextSizeBottomSheet
import app.report.ui.ReportPickerFragment
import app.ui.callbacks2.AlertDialogSetup
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment

// Shared handler for several screens; [index] selects the behaviour applied to [target].
class ClickAction(val target: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        when (index) {
            0 -> {
                // The cast makes any non-View argument throw. The view is not used after that.
                val view = view as View
                runInScope(target as ChatBotListFragment)
            }

            1 -> {
                val fragment = target as LongTermMemoriesFragment
                // When leaving needs confirmation, a dialog built with dispatcher case 12 for this
                // fragment is stored in fragment.dialog. Otherwise runInScope runs at once.
                if (fragment.viewModel2.shouldConfirmLeave()) {
                    val invoker = SwitchedActionInvoker(fragment, 12)
                    // 2131952404: dialog text resource id
                    fragment.dialog =
                        createDialog(fragment, AlertDialogSetup(2131952404, 1, invoker))
                } else {
                    runInScope(fragment)
                }
            }

            2 -> {
                val view = view as View
                val fragment = target as ChapterFragment
                // The sheet gets the chapter fragment as its chapterHolder before showDialogSafely
                // shows it.
                val sheet = ControlTextSizeBottomSheet()
                sheet.chapterHolder = fragment
                showDialogSafely(fragment, sheet)
            }

            3 -> {
                val view = view as View
                (target as ReportPickerFragment).dismiss()
            }

            4 -> {
                // A null item puts null on the left of the comparison, so it matches only when the
                // target audio item's id is also null.
                val item = view as ListItem?
                return item?.id == (target as ListItem.AudioItem).id
            }

            else -> {
                val view = view as View
                // Any index outside 0 to 4 is treated as the change-password screen. It launches
                // the view model with its supportInput and an empty string.
                val viewModel = (target as ChangePasswordFragment).viewModel
                viewModel.launchWithInput(viewModel.supportInput, "")
            }
        }
        // Every branch except 4 returns Unit.
        return Unit
    }
}
