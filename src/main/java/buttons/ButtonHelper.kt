package buttons

import com.fenterio.common.component.Base2Fragment
import lanvelin.CommonHelpers

/**
 * Written from its one caller (FragmentActionHandler 10, the persona creator's "add avatar"): opens the photo picker
 * and hands the picked image's Uri (null when none) to [onPicked].
 */
object ButtonHelper {
    fun handleClick(fragment: Base2Fragment<*>, onPicked: (Any?) -> Unit) = CommonHelpers.registerCallback(fragment, onPicked)
}
