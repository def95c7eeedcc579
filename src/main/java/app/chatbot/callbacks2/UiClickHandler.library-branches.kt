// The TNK ad SDK's own lambda bodies merged into UiClickHandler: no file of this tree builds UiClickHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of UiClickHandler.kt.
// Moved ids: 2.
package app.chatbot.callbacks2

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository

        2 -> TnkOffRepository.a(target as TnkOffRepository, output as TnkError)
