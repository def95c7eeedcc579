/*
 * Reacts to each state of the share flow. Empty does nothing, Failed opens a dialog built by
 * ActionHandler with kind 16, and InProgress shows its progress value on the fragment.
 */
package app.title.detail

import com.fenterio.title.ui.TitleDetailFragment
import app.extension.createDialog
import app.extension.showProgress
import app.fragment.ActionHandler
import app.norlario.ShareState
import kotlinx.coroutines.flow.FlowCollector

class ShareProgressCollector(
    private val fragment: TitleDetailFragment,
) : FlowCollector<ShareState> {
    override suspend fun emit(value: ShareState) {
        when(value) {
            ShareState.Empty -> Unit
            ShareState.Failed -> {
                fragment.createDialog(ActionHandler(fragment, 16))
            }
            is ShareState.InProgress -> fragment.showProgress(value.progress)
        }
    }
}
