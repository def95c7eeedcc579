/*
 * Holds a response listener that ignores every response and a string trimming helper.
 */
package app.integration

import android.content.Context
import listener.ResponseListener

class RemoteConfigAdapter :
    ResponseListener {

    override fun onResponse(success: Boolean, response: Any?, message: String?) {
    }


    companion object {
        /**
         * Drops startIndex characters from the front and endIndex from the back;
         * "abcdef".trimEnds(1, 2) gives "cde".
         */
        internal fun String.trimEnds(
            endIndex: Int,
            startIndex: Int,
        ): String = substring(startIndex, this.length - endIndex)
    }
}
