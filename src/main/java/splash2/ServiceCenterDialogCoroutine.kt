/*
 * Opens a dialog on the splash fragment whose content is set up by a UiClickHandler built from the
 * fragment and 16.
 */
package splash2

import app.chatbot.callbacks2.UiClickHandler
import com.fenterio.signing.splash.ui.SplashFragment
import app.extension.createDialog

class ServiceCenterDialogCoroutine(
    private val fragment: SplashFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.createDialog { UiClickHandler(fragment, 16)(this) }
    }
}
