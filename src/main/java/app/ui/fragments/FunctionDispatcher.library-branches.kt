// The TNK ad SDK's own lambda bodies merged into FunctionDispatcher: no file of this tree builds FunctionDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of FunctionDispatcher.kt.
// Moved ids: 1, 2, 3, 4.
package app.ui.fragments

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle

            1 -> {
                return AdListViewImpl.a(target as AdListViewImpl, p1 as Boolean)
            }
            2 -> {
                // The cast is unchecked: only the Function2 type is verified here, so wrong
                // parameter types fail later, inside the call.
                val action = target as Function2<Boolean, TnkError?, Unit>
                // p1 must be a non-null TnkError; a null p1 fails this cast.
                return TnkOfferwall.i(action, p1 as TnkError)
            }
            3 -> {
                val sortBtnId = p1 as Int
                return TnkAdCpsFilterDialog.a(target as TnkAdCpsFilterDialog, sortBtnId)
            }
            4 -> {
                return TnkBasicHeaderNoTitle.a(target as TnkBasicHeaderNoTitle, p1 as Boolean)
            }
