/*
 * Forwards every uncaught exception to the previous handler, first sending it to Sentry if Sentry
 * is enabled and the stack trace contains the filter text.
 */
package app.receiver

import app.text.CallbackAdapter as CrashCaptureCallback
import io.sentry.Sentry

public class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    public override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stack: String = throwable.stackTraceToString()
        if (stack.contains(CrashFilter.filter, false) && Sentry.isEnabled()) {
            Sentry.captureException(throwable, CrashCaptureCallback(8))
        }
        // Runs last and even after a Sentry capture, so the default crash behaviour is kept.
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
