/*
 * Every mode casts the argument to View and hides alviLor. Modes 0 and 1 do nothing else, while
 * any other mode first starts a chat with the universe's user.
 */
package chatbot.universe.detail

import android.view.View
import app.di2.status.ChatReplyState
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment

class UserProfileClickListener(
    private val fragment: ChatBotUniverseDetailFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val view = it as View
                fragment.setAlviLorVisible(false)
            }

            1 -> {
                val view = it as View
                fragment.setAlviLorVisible(false)
            }

            else -> {
                val view = it as View
                // userId is null if the universe state or its user is null, and it goes to
                // startChat unchanged with universeId and the UNIVERSE reply state.
                val userId = fragment.viewModel.universe.stateFlow.value?.user?.id
                fragment.startChat(
                    userId,
                    fragment.viewModel.universeId,
                    ChatReplyState.UNIVERSE
                )
                fragment.setAlviLorVisible(false)
            }
        }
    }
}
