package navactions

import android.view.View
import com.fenterio.chatbot.ChatBotFragment

/** The chat room toolbar's back arrow: the room's own back handling. */
class BackArrowAction(private val fragment: ChatBotFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onBackPressed()
    }
}
