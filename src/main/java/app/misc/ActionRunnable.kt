package app.misc

import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

/**
 * kind selects the action and the runtime type target must have; a mismatch throws
 * ClassCastException.
 */
class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                // Resets the position: the fragment's pager goes back to its first page.
                (target as BelviViaFragment).binding!!.onboarding.pager.currentItem = 0
            }
            // only checks the type of the target
            else -> target as InAppBrowserActivity
        }
    }
}
