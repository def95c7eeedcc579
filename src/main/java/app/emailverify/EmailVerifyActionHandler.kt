/*
 * Turns an integer kind and a target object into one callable action, so a single function type
 * can serve several screens. Each call casts the target to the screen type its branch expects and
 * returns Unit. The input argument is read only by the branches that need it. A kind with no
 * branch throws IllegalStateException through error(). A target that does not match its kind fails
 * with ClassCastException only when the action is invoked, not when it is built.
 */
package app.emailverify

import android.net.Uri
import android.view.View
import app.topup.RequiredTopupContract
import com.fenterio.common.model.TopupType
import com.google.firebase.analytics.FirebaseAnalytics
import app.extension.ClickElement
import app.extension.ClickPosition
import app.extension.ClickSource
import app.extension.ScreenName
import app.extension.logClick
import com.fenterio.main.my.ui.MyFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.capture.PhotoSource
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.model.TimeInterval
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyBookmarksFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.report.ui.ReportFragment
import com.fenterio.setting.email.EmailVerifyDialog
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import app.chatbot.scene.CreateSceneViewModel
import app.extension.openUrl
import callbacks.FragmentCallbacks

/** Runs one of several UI callbacks against [target], chosen by [kind]. */
class EmailVerifyActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any? =
    when (kind) {
      // Puts -1 under the result key on the request key first, and only then dismisses the dialog.
      0 -> {
        // If the dialog is already gone, the safe call skips the dismiss, but the result has still
        // been set.
        val bundle = bundleOf("email_verify_result" to -1)
        val dialogFragment = target as EmailVerifyDialog
        dialogFragment.setFragmentResult("email_verify_request", bundle)
        dialogFragment.dialog?.dismiss()
        Unit
      }
      3 -> {
        val dialog = target as lanvelin.LanveLinDialog
        // Input must be a non-null Boolean or the cast throws. True starts the picker launcher,
        // and false closes the dialog instead.
        if (input as Boolean) {
          dialog.pickerLauncher.launch(Unit)
        } else {
          dialog.dismiss()
        }
        Unit
      }
      17 -> {
        (target as TopupShampooProductFragment).openUrl("https://www.app.example/chat/support/inquiries/create")
        Unit
      }
      12 -> {
        // Input must be the clicked View, because its context is what gets the analytics instance.
        val view = input as View
        val analytics = FirebaseAnalytics.getInstance(view.context)
        // The click is logged before the paid top-up launcher starts.
        analytics.logClick(ScreenName.my, ClickPosition.mid, ClickElement.button, ClickSource.topup_icon)
        (target as MyFragment).topupLauncher.launch(RequiredTopupContract.TopupInput(TopupType.PAID))
        Unit
      }
      14 -> {
        val fragment = target as ProfileFragment
        // Passes the view model a FragmentCallbacks built from this same fragment with kind 12.
        fragment.viewModel.follow(FragmentCallbacks(fragment, 12))
        Unit
      }
      else -> error("no branch for kind $kind in this version")
    }
}
