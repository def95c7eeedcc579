/*
 * Adapts a fragment and a kind code to a one-argument function. Kind 0 casts the argument to View
 * and the fragment to SuperShampooRefillAlertFragment, calls dismissOnClick and returns Unit; any
 * other kind throws IllegalStateException.
 */
package app.shampoo

import android.view.View
import androidx.fragment.app.Fragment

class FragmentClickHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val fragment = this.fragment

        return when (kind) {
            0 -> {
                val view = p1 as View
                val fragment1 = fragment as SuperShampooRefillAlertFragment
                fragment1.dismissOnClick(view)
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
    }

}
