// The TNK ad SDK's own lambda bodies merged into UiEventHandler: no file of this tree builds UiEventHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of UiEventHandler.kt.
// Moved ids: 1, 2.
package app.callbacks

import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkFilterDialog
import com.tnkfactory.ad.off.data.EventListVo

private fun dispatch(id: Int, target: Any?, p0: Any?): Any? {
        when (id) {
            // The delegate's return value is passed back to the caller.
            1 -> return ITnkHeaderImpl.b(target as ITnkHeaderImpl, p0 as EventListVo)
            2 -> return TnkFilterDialog.a(target as TnkFilterDialog, p0 as Int)
        }
        return null
}
