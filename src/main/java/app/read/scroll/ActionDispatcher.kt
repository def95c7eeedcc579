/*
 * Routes a one-argument callback to one of three actions chosen by kind, casting target to the
 * type that action needs. Kind 0 flags a report request on a chapter screen's view model. Kind 1
 * forwards a refill alert's dismissal to its listener. Kind 2 puts the top-up refill state into an
 * error state with -1 values and empty text. Any other kind throws IllegalStateException.
 */
package app.read.scroll

import app.bundle2.DisplayOrderType
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.read.model.ContentItem
import app.shampoo.SuperShampooRefillAlertFragment
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.topup.shampoo.TopupShampooViewModel

class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 1 and 2 are fixed cases (the sound effect list's default case is in the side file).
        when (kind) {
            0 -> {
                // Any argument that is not a ReportItem fails this cast with a ClassCastException.
                val option = p1 as ContentItem.ReportItem
                if (option == ContentItem.ReportItem) {
                    (target as ChapterFragment).viewModel.reportRequested = true
                }
            }
            1 -> (target as SuperShampooRefillAlertFragment).dismissListener?.onDismiss()
            2 -> (target as TopupShampooViewModel).refillState.value = ShampooUiState(
                DisplayOrderType.ERROR,
                LoadStatus.ERROR,
                -1,
                -1,
                "",
                RefillThreshold(0, "")
            )
            else -> error("ActionDispatcher: no kind $kind")
        }
        return Unit
    }
}
