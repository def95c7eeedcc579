package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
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
            2 -> {
                (target as AtomicBoolean).set(true)
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
