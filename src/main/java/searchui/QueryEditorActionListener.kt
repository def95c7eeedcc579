package searchui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment

/** The search field's keyboard action: the search key searches for the typed text. */
class QueryEditorActionListener(private val fragment: ChatBotSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.search(view?.text?.toString())
        return true
    }
}
