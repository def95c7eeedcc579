/*
 * Mode 0 treats the argument as a View click that opens the creator's profile and hides alviLor.
 * Any other mode treats it as an AlertDialog.Builder and sets the unauthorized message with a
 * log-in button.
 */
package chatbot.universe.detail

import com.fenterio.R
import android.view.View
import androidx.appcompat.app.AlertDialog
import callbacks.DialogButtonListener
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import app.profile2.ProfileInput

class ReportDialogClickListener(
    private val fragment: ChatBotUniverseDetailFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val view = it as View
                // creatorId is null while the universe state is null, and ProfileInput receives it
                // unchanged.
                fragment.profileLauncher.launch(ProfileInput(fragment.viewModel.universe.stateFlow.value?.creatorId), fragment.navOptions)
                fragment.setAlviLorVisible(false)
            }

            else -> {
                val builder = it as AlertDialog.Builder
                builder.setMessage(R.string.title_unauthorized_error)
                // DialogButtonListener mode 3 handles the log-in press.
                builder.setPositiveButton(R.string.dialog_btn_log_in, DialogButtonListener(fragment, 3))
            }
        }
    }
}
