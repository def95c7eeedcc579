/*
 * Callback for the character detail fragment, chosen by mode: mode 0 goes back on a click, mode 1
 * launches a FragmentActionSupplier action, and any other mode configures an AlertDialog.Builder
 * with a message and two buttons.
 */
package app.chatbot.detail2

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.dialog.ResultCancelListener
import app.ui.callbacks.FragmentActionSupplier
import app.ui.DialogButtonListener

class ChatBotDetailMenuHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as View
                fragment2.onBackClicked()
            }

            1 -> {
                p1 as View
                fragment2.launchAction(FragmentActionSupplier(fragment2, 15))
            }

            else -> {
                // ChatBotDetailPersonaHandler reaches this branch with mode 2 through createDialog
                // when an AssetsBlockItem is chosen, and the argument must then be an
                // AlertDialog.Builder.
                p1 as AlertDialog.Builder
                p1.setMessage(2131951772)
                p1.setNegativeButton(
                    2131952725, DialogButtonListener(4)
                )
                p1.setPositiveButton(
                    2131952835, ResultCancelListener(fragment2, 4)
                )
                p1.setCancelable(false)
            }
        }
        return Unit
    }
}
