/*
 * Dismiss callback for the scene detail fragment that hides its persona view; it holds no state
 * besides the fragment and ignores the view argument.
 */
package chatbot.scene.detail

import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import functions.UnaryFunction

/**
 * Dismiss callback. Both kinds call setAlviLorVisible(false), so kind changes nothing here.
 */
class ViewDismissHandler(private val fragment: ChatBotSceneDetailFragment, private val kind: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                fragment.setAlviLorVisible(false)
            }
            else -> {
                val fragment = this.fragment
                fragment.setAlviLorVisible(false)
            }
        }
        // The callback result carries nothing, so Unit is returned.
        return Unit
    }
}
