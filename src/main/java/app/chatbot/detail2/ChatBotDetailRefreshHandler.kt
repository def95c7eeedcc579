/*
 * Dispatches fragment callbacks by mode, and each mode takes its own argument type. Modes 0 and 1
 * take a View: mode 0 goes back, and mode 1 launches an action and then shows loading. Mode 2
 * fills an AlertDialog.Builder with a message and one positive button, and any other mode takes a
 * Boolean.
 */
package app.chatbot.detail2

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.dispatch.SwitchSupplier
import app.ui.callbacks.FragmentDismissListener
import app.event_bus.RefreshEventBus
import android.view.View
import kotlinx.coroutines.launch

class ChatBotDetailRefreshHandler(
    private val fragment: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as View
                fragment.onBackClicked()
            }

            1 -> {
                p1 as View
                fragment.launchAction(SwitchSupplier(fragment, 13))
                fragment.showLoading(isAnalyticsScreen = false)
            }

            2 -> {
                p1 as AlertDialog.Builder
                p1.setMessage(2131953384)
                p1.setPositiveButton(
                    2131952835, FragmentDismissListener(fragment, 5)
                )
            }

            else -> {
                // The Boolean value is never read. The branch starts UpdateSignInJob in the
                // fragment's lifecycle scope and, without waiting for it, emits UpdatedLoginEvent
                // on the refresh bus.
                p1 as Boolean
                fragment.lifecycleScope.launch(block = UpdateSignInJob(fragment, null))
                fragment.refreshEventBus.emitEvent(
                    event = RefreshEventBus.RefreshEvent.UpdatedLoginEvent
                )
            }
        }
        return Unit
    }
}
