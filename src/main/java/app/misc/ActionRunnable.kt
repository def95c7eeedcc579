package app.misc

import belvivia.BelviViaViewModel.Event.ResetPositionEvent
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
                val viewModel = (target as BelviViaFragment).belviViaViewModel
                viewModel.sendEvent(viewModel.events, ResetPositionEvent)
            }
            // only checks the type of the target
            else -> target as InAppBrowserActivity
        }
    }
}
