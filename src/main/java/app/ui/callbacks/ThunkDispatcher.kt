/*
 * Runs deferred actions chosen by a kind number, like a smaller dispatch table. invoke casts
 * target for the given kind, then either runs a side effect and returns Unit, or returns a
 * looked-up object. Only kinds 2, 7, 8, 9, 10 and 16 are handled; any other kind throws
 * IllegalStateException through error.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.forgot_password.ui.ForgotPasswordDialog
import app.extension.showDialogSafely
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import kotlinx.coroutines.launch

class ThunkDispatcher(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {

            // A new ForgotPasswordDialog is created on every invoke and shown through
            // showDialogSafely.
            2 -> {
                (target as ForgotPasswordFragment).showDialogSafely(ForgotPasswordDialog())
                Unit
            }

            7 -> {
                (target as AiRefModelPageFragment).requireParentFragment()
            }

            8 -> {
                (target as BaseInformationFragment).requireParentFragment()
            }

            9 -> {
                (target as DetailedInformationFragment).requireParentFragment()
            }

            // Returns the toolbar's left view inside target, or null when no view has that id.
            10 -> {
                (target as View).findViewById<View>(R.id.ivToolBarLeft)
            }

            // Does the same bookmark toggle as kind 14 in LambdaDispatcher; the kind numbers
            // differ between the two classes, so kinds cannot be used in the other class.
            16 -> {
                val viewModel = (target as ChatBotCharacterDetailFragment).viewModel
                viewModel.viewModelScope.launch {
                    viewModel.toggleBookmark()
                }
                Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
    }
}
