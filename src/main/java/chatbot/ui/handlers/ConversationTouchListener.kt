/*
 * Ends text entry when the conversation screen is touched: it hides the keyboard, clears focus
 * from the message input, calls the fragment's hideInfo and consumes the event.
 */
package chatbot.ui.handlers

import android.view.MotionEvent
import android.view.View
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import app.extension.hideKeyboard

class ConversationTouchListener(
    private val fragment: ConversationEnvFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // Hide keyboard
        fragment.activity?.hideKeyboard()

        val binding = fragment.binding
        // The binding must still be set when a touch arrives; the !! throws otherwise.
        binding!!.messageInput.clearInputFocus()

        fragment.hideInfo()

        // Returning true consumes every touch, so the view's own touch handling does not run.
        return true
    }
}
