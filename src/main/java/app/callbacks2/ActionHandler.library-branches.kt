// The TNK ad SDK's own lambda bodies merged into ActionHandler: no file of this tree builds ActionHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ActionHandler.kt.
// Moved ids: 1.
package app.callbacks2

import com.tnkfactory.ad.basic.TnkCpsMyDialog

private fun dispatch(id: Int, target: Any?, item: Any?) {
    when (id) {
        1 -> TnkCpsMyDialog.a(target as TnkCpsMyDialog, item as Boolean)
    }
}
