// Members of ValueAdapter that are served libraries' own callbacks (Gson's EnumSet constructor, Sentry's outbox
// sender factory, the measurement event logger, the snackbar's window insets): the class was the compiled merge of
// those lambdas with the app's one-value holder. Moved verbatim out of ValueAdapter.kt; the app uses only the holder.
package app.ui.actions

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import io.sentry.ILogger
import io.sentry.N1_2
import io.sentry.P0_2
import io.sentry.X1_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.j1_2
import io.sentry.k1_2
import io.sentry.l1_2
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import measurement.ConsentStates
import measurement.ConsentStatus
import measurement.EventLogger
import measurement.LogEventTask
import measurement.MeasurementRuntime
import measurement.MeasurementService
import outbox.OutboxPaths
import sentrysetup.SentryOptionsHolder
import validation.Checks

/**
 * Each override casts value to a different type, so an instance only serves the callback that
 * matches what it was built with. construct needs a Type, D a SentryOptionsHolder, logEvent a
 * MeasurementService and onApplyWindowInsets a BaseTransientBottomBar. Any other value fails that
 * cast with ClassCastException.
 */
class ValueAdapter(val value: Any?) : ObjectConstructor<Any>, OnApplyWindowInsetsListener, l1_2, EventLogger {

    companion object {
        @JvmStatic
        fun forSingleChar(str: String?): ValueAdapter {
            // Only a string of exactly one character is mapped through ConsentStates.fromCode. For
            // example, "a" maps its first char, while null, "" and "ab" all give UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(str) && str!!.length <= 1) {
                ConsentStates.fromCode(str[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return ValueAdapter(status)
        }
    }

    /**
     * The outbox path is read from the held options, but the reader, serializer, logger, flush
     * timeout and queue size come from the options argument, so the two sources may differ. A null
     * path and a path that fails OutboxPaths.isValid both return null after logging the same ERROR
     * message.
     */
    override fun D(scopes: j1_2, options: X1_2): k1_2? {
        Checks.requireNonNull(scopes, "Scopes are required")
        Checks.requireNonNull(options, "SentryOptions is required")
        val outboxPath = ((this.value as SentryOptionsHolder).options as SentryAndroidOptions).getOutboxPath()
        if (outboxPath != null && OutboxPaths.isValid(outboxPath, options.getLogger())) {
            val envelopeSender = P0_2(
                scopes,
                options.getEnvelopeReader(),
                options.getSerializer(),
                options.getLogger(),
                options.getFlushTimeoutMillis(),
                options.getMaxQueueSize()
            )
            val logger = options.getLogger()
            val file = File(outboxPath)
            return k1_2(logger, outboxPath, envelopeSender, file)
        }
        options.getLogger().e(N1_2.ERROR, "No outbox dir path is defined in options.")
        return null
    }

    /**
     * A non-empty origin hands the event, with its params, to the service's scheduler as a
     * LogEventTask. An empty origin logs an error naming the event when a runtime exists. When the
     * runtime is null, the event is dropped without any log.
     */
    override fun logEvent(origin: String?, event: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val service = this.value as MeasurementService
        if (empty) {
            val runtime = service.runtime
            if (runtime != null) {
                val log = runtime.log
                MeasurementRuntime.checkInitialized(log)
                log.errorLog.log("AppId not known when logging event", event)
                return
            }
        } else {
            service.scheduler().execute(LogEventTask(this, origin, event, params))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = this.value as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val enumType = type.actualTypeArguments[0]
        if (enumType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // The cast to Class<Nothing> only satisfies noneOf's generic bound. EnumSet.noneOf itself
        // throws ClassCastException if enumType is not an enum class.
        return EnumSet.noneOf(enumType as Class<Nothing>)
    }

    /**
     * Three values read from the insets are copied into the bar's n, o and p fields before g() is
     * called. The same insets object that came in is returned.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val a2 = insets.a()
        val baseTransientBottomBar = this.value as BaseTransientBottomBar<*>
        baseTransientBottomBar.n = a2
        baseTransientBottomBar.o = insets.b()
        baseTransientBottomBar.p = insets.c()
        baseTransientBottomBar.g()
        return insets
    }

    /**
     * This uses the same OutboxPaths.isValid check that D applies, so both agree on which outbox
     * paths count as valid.
     */
    override fun n0(outboxPath: String?, logger: ILogger?): Boolean {
        return OutboxPaths.isValid(outboxPath, logger)
    }
}
