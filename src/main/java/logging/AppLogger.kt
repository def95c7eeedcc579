/*
 * Sends messages to android.util.Log at debug, info, warning and error levels under one tag. Most
 * entry points are aliases: debug, log and write end in d, logError in e, and logException in
 * error(Throwable), so each pair logs the same way.
 */
package logging

import android.util.Log

/** The app's debug log: every message goes to android.util.Log under the "AppLogger" tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) = d(message)

    @JvmStatic
    fun log(message: String) = d(message)

    @JvmStatic
    fun write(message: String) = d(message)

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) = e(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    /**
     * Takes the throwable's own message as the log text and attaches the throwable, so its stack
     * trace is logged too.
     */
    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) = error(throwable)
}
