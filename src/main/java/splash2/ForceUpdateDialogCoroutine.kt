package splash2

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.shampoo.inject.ShampooActionLambda
import app.extension.createDialog
import app.bundle2.StoreType
import com.fenterio.signing.splash.ui.SplashFragment

class ForceUpdateDialogCoroutine(
    private val url: String,
    private val fragment: SplashFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A blank url falls back to the store page of this app
        val link =
            url.takeUnless { it.isBlank() }
                ?: StoreType.getStoreType().getStoreUrl(fragment.requireContext().packageName)
        val uri: Uri = Uri.parse(link)
        // fragment.dialog is assigned even when createDialog returns null, which clears any
        // earlier dialog.
        fragment.createDialog {
            ShampooActionLambda(
                3,
                fragment,
                uri,
            )(this)
        }?.apply {
            // f.l: a button of the dialog's controller, read as the negative one (this dialog sets none).
            getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = false
            setCanceledOnTouchOutside(false)
            // With back press and outside touches both blocked, the dialog can only be left
            // through its own controls.
            setCancelable(false)
        }.also { dialog ->
            fragment.dialog = dialog
        }
    }
}
