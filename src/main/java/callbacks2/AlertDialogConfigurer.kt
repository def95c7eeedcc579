/*
 * Configures an AlertDialog.Builder passed as p1 for one of two fragments, chosen by variant: 0
 * expects an UpdateUniverseFragment and any other value a ChatBotUniverseIntroductionFragment.
 * Both branches apply the same builder steps with titleResId and attach an OK button whose
 * listener wraps the fragment with a fixed code, 2 or 3.
 */
package callbacks2

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.component.Base2Fragment
import app.chatbot.callbacks2.FragmentDialogListener
import listeners.DialogClickListener

class AlertDialogConfigurer(
    val titleResId: Int,
    val fragment: Base2Fragment<*>,
    val variant: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = p1 as AlertDialog.Builder
                // This cast throws ClassCastException if the fragment passed with variant 0 is not
                // an UpdateUniverseFragment; the else branch casts the same way.
                val fragment = fragment as UpdateUniverseFragment
                builder.a.n = false
                builder.b(this.titleResId)
                builder.d(
                    R.string.ok,
                    DialogClickListener(fragment, 2)
                )
                // Returns Unit so that the object fits its (Any?) -> Any? signature.
                return Unit
            }

            else -> {
                val builder = p1 as AlertDialog.Builder
                val fragment = this.fragment as ChatBotUniverseIntroductionFragment
                builder.a.n = false
                builder.b(this.titleResId)
                builder.d(
                    R.string.ok,
                    FragmentDialogListener(
                        fragment,
                        3
                    )
                )
                return Unit
            }
        }
    }
}
