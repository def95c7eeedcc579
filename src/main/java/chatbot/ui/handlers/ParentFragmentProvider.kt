/*
 * Returns the fragment's parent fragment on every call.
 */
package chatbot.ui.handlers

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

class ParentFragmentProvider(private val fragment: BaseInformationFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        // Both branches return the same result, so mode makes no difference. requireParentFragment
        // throws IllegalStateException if the fragment has no parent.
        when (mode) {
            0 -> {
                return fragment.requireParentFragment()
            }
            else -> {
                return fragment.requireParentFragment()
            }
        }
    }
}
