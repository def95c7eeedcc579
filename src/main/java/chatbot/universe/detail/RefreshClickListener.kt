/*
 * Handles a callback whose argument type depends on mode. Mode 0 expects a View and launches
 * CommentListViewModel in the view model's scope. Any other mode expects a Boolean, launches
 * UpdateSignInCoroutine in the fragment's lifecycle scope and posts UpdatedLoginEvent.
 */
package chatbot.universe.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import app.event_bus.RefreshEventBus
import kotlinx.coroutines.launch

class RefreshClickListener(
    private val fragment: ChatBotUniverseDetailFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val view = it as View
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = CommentListViewModel(viewModel))
            }

            else -> {
                // This cast throws ClassCastException for anything but a Boolean.
                it as Boolean
                fragment.lifecycleScope.launch(block = UpdateSignInCoroutine(fragment))
                fragment.refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.UpdatedLoginEvent)
            }
        }
    }
}
