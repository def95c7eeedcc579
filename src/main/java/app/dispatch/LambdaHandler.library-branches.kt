// The TNK ad SDK's own lambda bodies merged into LambdaHandler: no file of this tree builds LambdaHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of LambdaHandler.kt.
// Moved ids: 0, 4, 18.
// 18: kotlin-stdlib's AbstractCollection.toString element lambda, a served library's own lambda body merged into LambdaHandler; no file builds this id and the library runs its own copy.
package app.dispatch

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.BannerItem

            0 -> {
                result = AdListViewImpl.c((target as AdListViewImpl), (arg1 as BannerItem))
            }
            4 -> {
                result = TnkOffRepository.a((target as TnkOffRepository), (arg1 as java.util.ArrayList<Any>))
            }

            18 -> {
                // Identity, not equality, is checked here. A collection that contains itself
                // prints this placeholder instead of recursing.
                if (arg1 === target) {
                    return "(this Collection)"
                }
                return arg1.toString()
            }
