// The TNK ad SDK's own lambda bodies merged into ActionLambda: no file of this tree builds ActionLambda with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ActionLambda.kt.
// Moved ids: 2, 3, 5.
package app.ui.callbacks

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.AdEventHandler

            2 -> (invoke2(target as AdListViewImpl, p1 as Boolean?))
            3 -> (invoke3(target as TnkCpsSearchWithFilterDialog, p1 as Boolean?))
            5 -> (invoke5(target as AdEventListener, p1 as TnkError?))

    private fun invoke2(receiver: AdListViewImpl, it: Boolean?): Any? {
        return AdListViewImpl.b(receiver, it)
    }

    private fun invoke3(receiver: TnkCpsSearchWithFilterDialog, it: Boolean?): Any? {
        return TnkCpsSearchWithFilterDialog.a(receiver, it)
    }

    private fun invoke5(receiver: AdEventListener, it: TnkError?): Any? {
        return AdEventHandler.a(receiver, it)
    }
