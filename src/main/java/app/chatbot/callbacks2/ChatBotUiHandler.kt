/*
 * Callback that, for every kind, takes a View and has the ChatBotFragment open the character
 * introduction.
 */
package app.chatbot.callbacks2

import android.view.View
import com.fenterio.chatbot.ChatBotFragment

/**
 * ChatBotFragment 용 콜백 (kind 로 동작 선택).
 */
internal class ChatBotUiHandler(
    private val fragment: ChatBotFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                // A non-View argument throws ClassCastException here.
                val binding = p1 as View
                fragment.openCharacterIntroduction()
            }
        }
    }
}
