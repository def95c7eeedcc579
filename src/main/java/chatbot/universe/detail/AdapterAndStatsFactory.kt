/*
 * Depending on mode, builds either the paging adapter for the universe detail list or the action
 * of entering a chat room, and returns the result as Any, so callers must cast it or ignore it.
 * Mode 0 wraps a PersonaAdapter wired to handlers bound to the fragment. Any other mode reads the
 * view model's current state flows, builds a ChatRoomState and then either opens the room or asks
 * the user to sign in.
 */
package chatbot.universe.detail

import adapter.PagingAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.AdapterItem
import app.chatbot.flow.ConditionEvaluator
import app.dispatch.CallbackDispatcher
import kotlinx.coroutines.launch
import persona.adapter.PersonaAdapter

class AdapterAndStatsFactory(
    private val fragment: ChatBotUniverseDetailFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val diffCallback = AdapterItem.diffCallbackReverse()
                val adapter = PersonaAdapter(
                    ConditionEvaluator<View, Unit>(
                        PersonaSelectionHandler(fragment)
                    ),
                    CallbackDispatcher(fragment, 8),
                    UniverseItemClickHandler(fragment, 0)
                )
                return PagingAdapter(adapter, diffCallback)
            }

            else -> {
                // Only statistics.count is replaced, by the live counter value: with a counter of
                // 3, the copy holds count 3 whatever count the universe had. A null universe
                // yields null, and null statistics stay null.
                val universe =
                    fragment.viewModel.universe.stateFlow.value?.copy(statistics = fragment.viewModel.universe.stateFlow.value?.statistics?.copy(count = fragment.viewModel.counterFlow.stateFlow.value))
                val args: ChatBotDetailCommonFragment.ChatRoomState =
                    ChatBotDetailCommonFragment.ChatRoomState(
                        universe = universe,
                        scene = null,
                        alviLor = fragment.viewModel.personaNameSource.stateFlow.value
                    )
                // Without an email, the sign-in dialog refreshes through RefreshClickListener mode
                // 1.
                if (fragment.viewModel.hasEmail())
                    fragment.lifecycleScope.launch(block = GoCustomChatRoomCoroutine(args, fragment))
                else fragment.showSignInDialog(true, refreshClickListener = RefreshClickListener(fragment, 1))
                // This runs on both branches, after the launch or the dialog.
                fragment.setAlviLorVisible(visible = false)
                return Unit
            }
        }
    }
}
