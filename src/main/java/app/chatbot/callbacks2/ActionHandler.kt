/*
 * Adapts three different callbacks to one Function1 by switching on an action code. Owner and
 * extra are cast to whatever types the chosen branch needs, so a handler built with the wrong code
 * or argument types fails with a ClassCastException only when invoked. Every branch returns Unit.
 */
package app.chatbot.callbacks2

import app.chat.message.ChatItemHelper
import app.message.LikeAction
import app.databinding.FragmentHostBinding2
import app.title.detail.TitleRefreshLambda
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch
import lanvelin.CommonHelpers
import java.util.HashMap

internal class ActionHandler(val action: Int, val owner: Any?, val extra: Any?) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val extraValue = extra
        val ownerValue = owner
        when (action) {
            3 -> {
                val listener = (ownerValue as ChatItemHelper).itemFactory
                val h = extraValue as ChatItemHelper.SystemViewHolder
                val item = h.binding.item
                val action = LikeAction.Delete
                // Uses the holder's adapter position at the moment the callback fires, not at bind
                // time.
                listener.applyCondition(h.absoluteAdapterPosition, item, action)
                return Unit
            }
            4 -> {
                val booleanValue = o as Boolean
                val navBar = (ownerValue as FragmentHostBinding2).navBar
                val fragment = extraValue as TitleDetailFragment
                navBar.setHasEmail(fragment.getViewModel2().hasEmail())
                if (fragment.getViewModel2().hasEmail()) {
                    CommonHelpers.lifecycleScope(fragment).launch { TitleRefreshLambda(fragment).refresh() }
                }
                val window = fragment.requireActivity().window
                if (window != null) {
                    fragment.setupFullscreen(window)
                }
                // Only a true argument triggers the chapter reload with false, 100, 1.
                if (booleanValue) {
                    TitleDetailFragment.loadChapters(fragment, false, 100, 1)
                }
                return Unit
            }
            else -> {
                // Every code other than 3 and 4 lands here: the map is filled in place, and each
                // key is added only when its value is non-null.
                val map = o as HashMap<String, Any?>
                val timeInterval = ownerValue as String?
                if (timeInterval != null) {
                    map.put("timeInterval", timeInterval)
                }
                if ((extraValue as Boolean?) != null) {
                    map.put("isAdult", extraValue)
                }
                return Unit
            }
        }
    }
}
