package edittitle

import android.view.KeyEvent
import android.widget.TextView
import app.extension.hideKeyboard
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment

/** The title field's IME action: hides the keyboard and saves the title, as the Enter key does. */
class TitleEditorActionListener(private val fragment: ChatBotEditTitleFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fragment.activity?.hideKeyboard()
        fragment.getViewModel2().updateChatTitle()
        return true
    }
}
