/*
 * Opens the paid top-up for kind 0 and the shampoo product for every other kind, ignoring the
 * clicked View.
 */
package app.chatbot.callbacks2

import android.view.View
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.model.TopupType

class ChatBotTopupClickHandler(private val fragment: ChatBotFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(p0: View) {
        when (kind) {
            0 -> fragment.openTopup(TopupType.PAID)
            else -> fragment.openShampooProduct()
        }
    }
}
