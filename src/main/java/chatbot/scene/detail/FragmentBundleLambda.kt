/*
 * Turns a two-argument scroll callback into a ListScrolled event on the search view model's
 * scrollState.
 */
package chatbot.scene.detail

import chatbot.search.ChatBotSearchViewModel
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment

class FragmentBundleLambda(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Only kind 1 is handled: the first argument must be a Boolean, the second an Int, and the
        // fragment a ChatBotSearchFragment; any other kind throws IllegalStateException.
        1 -> {
            val booleanValue = first as Boolean
            val intValue = second as Int
            val viewModel = (fragment as ChatBotSearchFragment).viewModel
            val event = ChatBotSearchViewModel.UiEvent.ListScrolled(booleanValue, intValue)
            viewModel.updateState(viewModel.scrollState, event)
            Unit
        }
        else -> error("FragmentBundleLambda: unknown kind $kind")
    }
}
