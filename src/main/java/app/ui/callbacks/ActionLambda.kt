package app.ui.callbacks

import android.view.View
import androidx.core.os.bundleOf
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.profile.ui.ProfileFragment
import java.util.HashMap

/**
 * Single-argument callback whose behaviour is picked by [methodIndex]; [target] is the captured object.
 */
class ActionLambda(
    private val target: Any,
    private val methodIndex: Int,
) : (Any?) -> Any? {

    /**
     * The index picks both the branch and the cast types. A target or argument of the wrong type
     * throws ClassCastException when invoked, and every index outside 0..28 falls through to
     * invoke29.
     */
    override fun invoke(p1: Any?): Any? {
        // Callers hold these indices, so renumbering a branch silently changes what an existing
        // callback does. Every branch returns Unit.
        return when (methodIndex) {
            8 -> (invoke8(target as ChatBotUserNoteFragment, p1 as View))
            14 -> (invoke14(target as MyFragment, p1 as View))
            23 -> (invoke23(target as ProfileFragment, p1 as View))
            else -> error("no branch for methodIndex $methodIndex in this version")
        }
    }

    private fun invoke8(receiver: ChatBotUserNoteFragment, it: View) {
        receiver.confirmOrExit()
    }

    private fun invoke14(receiver: MyFragment, it: View) {
        // The bundle key and the "my-purchased" request string must match wherever that result is
        // read.
        receiver.getChildFragmentManager().setFragmentResult("my-purchased", bundleOf().apply { putBoolean("my-purchased-sort", true) })
    }

    private fun invoke23(receiver: ProfileFragment, it: View) {
        // Same pattern as the purchased list, but with the "my-assets" request and its own sort
        // key.
        receiver.getChildFragmentManager().setFragmentResult("my-assets", bundleOf().apply { putBoolean("my-assets-sort", true) })
    }

}
