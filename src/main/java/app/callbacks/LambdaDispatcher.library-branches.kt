// The TNK ad SDK's own lambda bodies merged into LambdaDispatcher: no file of this tree builds LambdaDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of LambdaDispatcher.kt.
// Moved ids: 1, 2, 3.
package app.callbacks

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.off.data.EventListVo

            1 -> {
                // Cases 1 to 3 return the callee's result instead of Unit.
                return TnkOfferwall.h(target as Function2<*, *, *>, o as TnkError)
            }
            2 -> {
                return ITnkHeaderImpl.a(target as ITnkHeaderImpl, o as EventListVo)
            }
            3 -> {
                return TnkCpsMyDialogV2.a(target as TnkCpsMyDialogV2, o as List<*>)
            }
