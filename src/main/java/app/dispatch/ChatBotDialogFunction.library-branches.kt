// The TNK ad SDK's own lambda bodies merged into ChatBotDialogFunction: no file of this tree builds ChatBotDialogFunction with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ChatBotDialogFunction.kt.
// Moved ids: 0.
package app.dispatch

import com.tnkfactory.ad.TnkContext

            0 -> TnkContext.a(p1 as Int)
