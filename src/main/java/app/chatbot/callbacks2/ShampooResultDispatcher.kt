/*
 * Handles fragment results for three fragment types, chosen by kind. Both the Bundle key that is
 * read and the fragment cast depend on kind, and any other kind throws IllegalStateException. Kind
 * 3 relays a successful verification onward as a new fragment result.
 */
package app.chatbot.callbacks2

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.extension.isTrue
import app.extension.runInScope
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.super_shampoo.SuperShampooAlertFragment
import com.fenterio.common.component.Base2Fragment

class ShampooResultDispatcher(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {
    override fun invoke(first: String, second: Bundle) {
        when (kind) {
            0 -> {
                // A missing key reads as false, so only an explicit true emits the guide event.
                val flag = second.getBoolean("KEY_SHAMPOO_REFILL_CLOSE")
                if (flag) {
                    (fragment as ChatBotFragment).viewModel.emitEvent(ChatBotViewModel.Event.ShowShampooLimitGuide)
                }
            }

            3 -> {
                // Both the request key and a RESULT_OK code must match, and a missing code reads
                // as 0, which is not RESULT_OK. The relayed bundle carries KEY_UPDATE_SHAMPOO set
                // to true, the flag FragmentResultDispatcher kind 0 checks before refreshing.
                if (first == "success_identify_verification_request_code" &&
                    second.getInt("success_identify_verification_result_code") == RESULT_OK
                ) {
                    (fragment as SuperShampooAlertFragment).setFragmentResult(
                        "KEY_SUCCESS_IDENTIFY_VERIFICATION",
                        bundleOf(
                            "KEY_UPDATE_SHAMPOO" to true
                        )
                    )
                    (fragment as SuperShampooAlertFragment).runInScope()
                }
            }

            5 -> {
                // An absent goBack reads as false, so runInScope runs only when the sender set it
                // to true.
                val boolean = second.getBoolean("goBack")
                if (boolean.isTrue()) {
                    (fragment as CreateUniverseFragment).runInScope()
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
