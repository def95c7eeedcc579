/*
 * Fragment result listener that acts by kind: kind 0 refreshes the ChatBotFragment's shampoo and
 * kind 2 reloads recent chats on a BelviViaFragment, each only when its bundle flag is true, and
 * any other kind throws IllegalStateException. The request key is not read.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment

internal class FragmentBundleHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                with(fragment as ChatBotFragment) {
                    // A missing key reads as false, so nothing is refreshed.
                    if (bundle.getBoolean("KEY_UPDATE_SHAMPOO")) {
                        viewModel.refreshShampoo()
                    }
                }
            }
            2 -> {
                with(fragment as BelviViaFragment) {
                    if (bundle.getBoolean("KEY_IS_UPDATE")) {
                        belviViaViewModel.findRecentMyChats()
                    }
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
