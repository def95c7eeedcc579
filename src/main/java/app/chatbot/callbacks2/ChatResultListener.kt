/*
 * Fragment result callback that branches on the requestKey given at construction; key 0 refreshes
 * the chat view model's shampoo when the bundle flag is set.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.component.Base2Fragment

class ChatResultListener(
    private val fragment: Base2Fragment<*>,
    private val requestKey: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(unused: String, bundle: Bundle) {
        when (requestKey) {
            0 -> {
                // getBoolean yields false when the key is absent.
                if (bundle.getBoolean("KEY_UPDATE_SHAMPOO")) {
                    (fragment as ChatBotFragment).viewModel.refreshShampoo()
                }
            }
            else -> error("no branch for requestKey $requestKey in this version")
        }
    }
}
