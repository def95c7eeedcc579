package fragmentactions

import com.fenterio.chatbot.ChatBotFragment

/** The system back press on the chat room: the room's own back handling. */
class BackPressedAction(private val fragment: ChatBotFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
