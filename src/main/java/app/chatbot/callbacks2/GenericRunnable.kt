package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import com.tnkfactory.ad.rwd.YouTubeVideoView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable shared by several call sites; [kind] selects the action performed on [target].
 *
 * 0: hands the chat adapter's current list to the [ChatBotFragment] view model.
 * 1: runs the ad library's action on a [YouTubeVideoView].
 * 2: sets an [AtomicBoolean] to true.
 * 3: syncs the dropdown state with whether its popup is showing.
 * other: disables the Sentry helper.
 */
class GenericRunnable(
    private val target: Any?,
    private val kind: Int
) : Runnable {
    /**
     * target must have the type its kind expects; otherwise the cast throws ClassCastException
     * when the runnable runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val cbFrag = target as ChatBotFragment
                val vm = cbFrag.viewModel
                val chatList = cbFrag.chatInputAdapter2.currentList
                vm.replaceChats(chatList)
            }
            1 -> {
                com.tnkfactory.ad.rwd.m0_2.a(target as YouTubeVideoView)
            }
            2 -> {
                (target as AtomicBoolean).set(true)
            }
            // The popup-showing state is read once, then both passed to t and stored in m, so the
            // two agree.
            3 -> {
                val delegate = target as ga.l_2
                val checkbox = delegate.h
                val isChecked = checkbox.isPopupShowing()
                delegate.t(isChecked)
                delegate.m = isChecked
            }
            else -> {
                (target as io.sentry.android.core.internal.util.a_2).z(false)
            }
        }
    }
}
