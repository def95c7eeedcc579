/*
 * Untyped two-argument result callback chosen by kind: kind 0 refreshes the ChatBotFragment's
 * shampoo when the bundle flag is true, kind 3 passes the bundle to a target that is itself a
 * bundle callback, and other kinds throw IllegalStateException.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import com.fenterio.chatbot.ChatBotFragment

internal class FragmentResultHandler3(
    private val target: Any,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Wrong argument types throw ClassCastException.
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                with(target as ChatBotFragment) {
                    if (bundle.getBoolean("KEY_UPDATE_SHAMPOO")) {
                        viewModel.refreshShampoo()
                    }
                }
            }
            3 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                (target as (Bundle) -> Unit).invoke(bundle)
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
