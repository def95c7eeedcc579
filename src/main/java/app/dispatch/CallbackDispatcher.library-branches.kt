// The TNK ad SDK's own lambda bodies merged into CallbackDispatcher: no file of this tree builds CallbackDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of CallbackDispatcher.kt.
// Moved ids: 0.
package app.dispatch

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall

            0 -> {
                val callback = owner as Function2<Any?, Any?, Any?>
                val error = input as TnkError
                return TnkOfferwall.f(callback, error)
            }
