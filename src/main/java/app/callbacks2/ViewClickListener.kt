package app.callbacks2

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import app.forgotpassword.ForgotPasswordViewModel
import sse.InstallationIdContinuation
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import com.tnkfactory.ad.basic.TnkAdListCpsBasic

/**
 * actionId picks both the action and the type target must have; a mismatched pair throws
 * ClassCastException on click.
 */
class ViewClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (target as ForgotPasswordFragment).let { fragment ->
                val viewModel =
                    fragment.viewModel.value as ForgotPasswordViewModel
                viewModel.updateState(viewModel.emailInput, "")
            }

            1 -> TnkAdListCpsBasic.b(target as TnkAdListCpsBasic, v)
            3 -> {
                // Switches between hidden and visible password while keeping the cursor position
                val delegate = target as InstallationIdContinuation
                val editText = delegate.editText
                if (editText != null) {
                    // Read before the transformation method changes so the cursor can be put back
                    // afterwards.
                    val selectionEnd = editText.selectionEnd
                    if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no cursor, and setSelection rejects
                    // negative positions.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshState()
                }
            }

            else -> {
                // Any actionId other than 0 to 3 lands here, so target must be
                // InAppBrowserActivity.
                val activity = target as InAppBrowserActivity
                val popupWindow: PopupWindow? = activity.k
                // The popup must exist here; a null activity.k throws before the back stack is
                // touched.
                popupWindow!!.dismiss()
                // Pops the whole back stack if there is one, otherwise closes the browser
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    val supportFragmentManager = activity.supportFragmentManager
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
