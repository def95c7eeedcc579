package app.dispatch2

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment

class KeyListenerDispatcher(val target: Any?, val caseIndex: Int) : View.OnKeyListener {
    /**
     * Returning true consumes the key. The default
     * branch returns true only on the Enter-down path.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = when (caseIndex) {
        else -> {
            // Checking for ACTION_DOWN alone keeps one press from saving twice, since the key-up
            // event reaches this listener too.
            var handled = false
            // Enter pressed down: hide the keyboard and submit
            if (keyCode == 66 && event.action == 0) {
                val context = v.context
                val imm = context.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                (target as ChatBotEditTitleFragment).getViewModel2().updateChatTitle()
                handled = true
            }
            handled
        }
    }
}
