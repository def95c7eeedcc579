/*
 * Click handler for the character detail fragment: mode 0 shows the introduction and any other
 * mode launches a LambdaDispatcher action, while a non-View argument makes the cast throw.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.ui.callbacks.LambdaDispatcher

class ChatBotDetailOpenAltHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as View

        when (mode) {
            0 -> fragment2.showIntroduction()
            else -> fragment2.launchAction(LambdaDispatcher(fragment2, 14))
        }

        return Unit
    }
}
