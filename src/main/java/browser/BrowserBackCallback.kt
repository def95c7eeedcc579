/*
 * Stand-in for the nstation ad SDK's back-press callback of its in-app browser (the SDK is not served
 * by a registry): hands the back press to the activity's own handleBackPress.
 */
package browser

import androidx.activity.OnBackPressedCallback
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

internal class BrowserBackCallback(private val activity: InAppBrowserActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.handleBackPress()
    }
}
