/*
 * Writes messages to android.util.Log at debug, info, warning and error levels under one tag; info
 * forwards to i and logException to error.
 */
package logging

import android.util.Log

/** The SDK parts' log: every message goes to android.util.Log under the "Logger2" tag. */
object Logger2 {
    private const val TAG = "Logger2"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun info(message: String) = i(message)

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    /**
     * JvmOverloads lets Java callers leave out the throwable; without one only the message is
     * logged.
     */
    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logException(message: String, throwable: Throwable) = error(message, throwable)
}
