// The TNK ad SDK's own lambda bodies merged into UiClickHandler: no file of this tree builds UiClickHandler with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of UiClickHandler.kt.
// Moved ids: 2, 18.
// 18: kotlin-stdlib's AbstractMap.toString entry lambda, a served library's own lambda body merged into UiClickHandler; no file builds this id and the library runs its own copy.
package app.chatbot.callbacks2

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository

private fun movedLambda(id: Int, target: Any?, output: Any?): Any? = when (id) {
        2 -> TnkOffRepository.a(target as TnkOffRepository, output as TnkError)

        18 -> {
            val entry = output as Map.Entry<*, *>
            // Keys and values are compared by identity, and the map itself prints as "(this Map)"
            // to avoid endless recursion. For example, key 1 with the map as its value gives
            // "1=(this Map)".
            val map = target as AbstractMap<*, *>
            StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value !== map) entry.value.toString() else "(this Map)").toString()
        }

        else -> null
}
