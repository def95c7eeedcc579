/*
 * Dispatches a view click on the character detail fragment by mode: mode 0 goes back, and any
 * other mode launches a DispatchingFunction0 action and then shows the loading state.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.callbacks.DispatchingFunction0

class ChatBotDetailCloseHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as View

        when (mode) {
            0 -> fragment2.onBackClicked()

            else -> {
                fragment2.launchAction(DispatchingFunction0(fragment2, 8))
                fragment2.showLoading(isAnalyticsScreen = false)
            }
        }

        return Unit
    }
}
