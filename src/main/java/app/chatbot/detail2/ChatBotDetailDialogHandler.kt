/*
 * Handles three kinds of callback for the character detail fragment, picked by mode: mode 0
 * reloads content on a click, mode 1 shows loading on a click, and any other mode fills an
 * AlertDialog.Builder with a message and two buttons.
 */
package app.chatbot.detail2

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.ui.callbacks2.FragmentClickListener

class ChatBotDetailDialogHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as View
                fragment2.reloadContent()
            }

            1 -> {
                p1 as View
                fragment2.showLoading(isAnalyticsScreen = false)
            }

            else -> {
                // ChatBotDetailToolbarHandler hands this class to createDialog with mode 2, so the
                // argument here must be an AlertDialog.Builder or the cast throws.
                p1 as AlertDialog.Builder
                p1.setMessage(2131951781)
                p1.setNegativeButton(
                    2131952725, AuthStateListenerAdapter(0)
                )
                p1.setPositiveButton(
                    2131952835, FragmentClickListener(fragment2, 6)
                )
                // With cancel turned off, back presses and outside taps do not close the dialog.
                p1.setCancelable(false)
            }
        }
        return Unit
    }
}
