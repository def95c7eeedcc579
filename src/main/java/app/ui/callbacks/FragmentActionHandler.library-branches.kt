// The TNK ad SDK's own lambda bodies merged into FragmentActionHandler: no file of this tree builds FragmentActionHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of FragmentActionHandler.kt.
// Moved ids: 1, 2.
package app.ui.callbacks

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle
import com.tnkfactory.ad.basic.TnkEmbedNewList
import com.tnkfactory.ad.off.data.AdListVo

private fun handleAction(id: Int, target: Any?, input: Any?) {
        when (id) {
            1 -> {
                TnkBasicHeaderNoTitle.b((target as TnkRwdFilter), (input as Int))
            }
            2 -> {
                TnkEmbedNewList.a((target as TnkEmbedNewList), (input as AdListVo))
            }
            else -> {}
        }
}
