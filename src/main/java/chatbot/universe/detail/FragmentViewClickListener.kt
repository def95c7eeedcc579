/*
 * Mode 0 closes the fragment with its result, while mode 1 and every other mode only call
 * setAlviLorVisible(false).
 */
package chatbot.universe.detail

import android.view.View
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment

class FragmentViewClickListener(
    private val fragment: ChatBotUniverseDetailFragment,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                fragment.closeWithResult()
            }

            1 -> {
                fragment.setAlviLorVisible(false)
            }

            else -> {
                fragment.setAlviLorVisible(false)
            }
        }
    }
}
