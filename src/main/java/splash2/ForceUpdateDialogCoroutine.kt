package splash2

import android.net.Uri
import chatbot.scene.detail.DeferredAction
import app.extension.createDialog
import app.links.AppLinks
import com.fenterio.signing.splash.ui.SplashFragment

class ForceUpdateDialogCoroutine(
    private val url: String,
    private val fragment: SplashFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A blank url falls back to the store page of this app
        val link =
            url.takeUnless { it.isBlank() }
                ?: AppLinks.provider().storeUrl(fragment.requireContext().packageName)
        val uri: Uri = Uri.parse(link)
        // fragment.dialog is assigned even when createDialog returns null, which clears any
        // earlier dialog.
        fragment.createDialog(
            DeferredAction(
                3,
                fragment,
                uri,
            ),
        )?.apply {
            f.l.isEnabled = false
            setCanceledOnTouchOutside(false)
            // With back press and outside touches both blocked, the dialog can only be left
            // through its own controls.
            setCancelable(false)
        }.also { dialog ->
            fragment.dialog = dialog
        }
    }
}
