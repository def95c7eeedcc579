package chatbot.scene.detail

import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import functions.UnaryFunction

/**
 * Click callback. Kind 0 reports the scene as created, and any other kind calls
 * setAlviLorVisible(false).
 */
class ViewClickHandler(private val fragment: ChatBotSceneDetailFragment, private val kind: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                fragment.notifySceneCreated()
            }
            else -> {
                val fragment = this.fragment
                fragment.setAlviLorVisible(false)
            }
        }
        return Unit
    }
}
