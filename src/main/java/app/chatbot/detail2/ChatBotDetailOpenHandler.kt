/*
 * Click handler that shows the character detail fragment's introduction for mode 0 and otherwise
 * launches a ThunkDispatcher action, while a non-View argument makes the cast throw.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.ui.callbacks.ThunkDispatcher

class ChatBotDetailOpenHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as View

        when (mode) {
            0 -> fragment2.showIntroduction()
            else -> fragment2.launchAction(ThunkDispatcher(fragment2, 16))
        }

        return Unit
    }
}
