/*
 * Runs one screen-specific body on a target fragment, chosen by an integer kind. The target is
 * cast to that screen's fragment type, and the result is either a value read from it (an argument,
 * the parent fragment, the touch slop, Koin parameters) or Unit after showing a dialog.
 */
package app.ui.callbacks

import android.view.ViewConfiguration
import androidx.core.os.bundleOf
import app.extension.getSerializableArg
import app.report2.ReportTarget
import com.fenterio.R
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.model.SalesConfiguration
import com.fenterio.report.ui.ReportFragment
import com.fenterio.setting.ChangePasswordDialog
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.topup.shampoo.TopupShampooFragment
import org.koin.core.parameter.parametersOf

// Shared no-argument lambda; [kind] selects which screen's body runs on [target].
class SwitchSupplier(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    /**
     * The target's type must match kind: a mismatch throws ClassCastException, and a kind without
     * a branch throws IllegalStateException.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Missing arguments give null, and the nullable cast lets a null lookup through.
            1 -> (target as CanReadFragment).arguments?.getSerializableArg(SalesConfiguration::class) as SalesConfiguration?
            7 -> (target as DetailedInformationFragment).requireParentFragment()

            9 -> {
                val fragment = target as RegisterPasswordFragment
                // The message goes to the dialog under the "success_message" key, so the dialog
                // must read that same key.
                val password = fragment.getString(R.string.registered_user_change_password_success)
                val bundle = bundleOf("success_message" to password)
                ChangePasswordDialog().apply {
                    arguments = bundle
                }.showInFragment(fragment)
                // Unit is returned explicitly so this side-effect branch still yields a value.
                Unit
            }

            // Touch slop is scaled to the device's density, so its pixel value differs between
            // devices.
            17 -> ViewConfiguration.get((target as TitleDetailFragment).requireContext()).scaledTouchSlop
            20 -> (target as TopupShampooFragment).requireParentFragment()
            21 -> {
                val arguments = (target as ReportFragment).arguments
                // The report target, possibly null, is wrapped as Koin parameters for dependency
                // resolution.
                parametersOf(arguments?.getSerializableArg(ReportTarget::class) as ReportTarget?)
            }
            else -> error("no branch for kind $kind in this version")
        }
}
