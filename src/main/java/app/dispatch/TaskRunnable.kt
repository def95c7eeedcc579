/*
 * Bundles several deferred jobs behind one Runnable: kind picks the job, and first and second hold
 * the receiver and argument that each branch casts before use. Kinds 0, 1, 3, 4 and 5 pass both
 * values to static helpers, kind 2 hands a UUID as text to Logger2.handleId, kind 6 streams a
 * Sentry envelope over HTTP to Spotlight, kind 7 copies a Breadcrumb into the native scope, and
 * any other kind queues a Breadcrumb. A value of the wrong type for its kind fails with
 * ClassCastException when run executes.
 */
package app.dispatch

import android.content.Context

import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.`ViewIndexer$schedule$indexingTask$1`
import com.facebook.imagepipeline.core.PriorityThreadFactory
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.firebase.perf.config.DeviceCacheManager
import com.tnkfactory.ad.TnkSession

import functions.UnaryFunction

import ids.IdTarget

import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.internal.debugmeta.c_2
import io.sentry.ndk.NativeScope

import logging.Logger2

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import java.util.TimerTask
import java.util.UUID
import java.util.zip.GZIPOutputStream

// Runs one of several deferred tasks, chosen by kind.
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> TnkSession.a(first as UnaryFunction<*, *>?, second as Context?)

            1 -> DeviceCacheManager.a(
                (first as DeviceCacheManager?),
                (second as Context?)
            )

            // The UUID goes through toString, so handleId receives its text form.
            2 -> Logger2.handleId(
                first as IdTarget,
                (second as UUID).toString()
            )

            3 -> {
                val task: TimerTask? = second as `ViewIndexer$schedule$indexingTask$1`?
                ViewIndexer.b(
                    first as ViewIndexer?,
                    task
                )
            }

            4 -> PriorityThreadFactory.a(
                first as PriorityThreadFactory?,
                second as Runnable?
            )

            5 -> CrashlyticsCore.j(
                first as CrashlyticsCore?,
                second as SettingsProvider?
            )

            // Sends the envelope gzip-compressed to Spotlight.
            6 -> {
                val envelope = second as c_2?
                val integration = first as SpotlightIntegration
                try {
                    // Missing options throw here; the outer catch logs that, and no connection is
                    // opened.
                    val options: SentryOptions = integration.a
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    // A configured spotlightConnectionUrl takes priority; otherwise the
                    // io.sentry.util.i_2.a flag chooses between two fixed stream endpoints.
                    val connection: HttpURLConnection = SpotlightIntegration.h(
                        if (options.spotlightConnectionUrl != null) integration.a.spotlightConnectionUrl
                        else if (io.sentry.util.i_2.a) "http://10.0.2.2:8969/stream"
                        else "http://localhost:8969/stream"
                    )
                    try {
                        // The inner use closes the gzip stream first, which writes its trailer
                        // before the connection's output stream is closed.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                integration.a.serializer.e(envelope, stream)
                            }
                        }
                    } catch (e: Throwable) {
                        // A write failure is logged at ERROR and not rethrown, so the finally
                        // block still reads the response.
                        integration.b.d(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // If reading responseCode throws, that exception leaves the finally block
                        // and reaches the outer catch, and the DEBUG log and
                        // SpotlightIntegration.c are skipped.
                        val responseCode = connection.responseCode
                        integration.b.e(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration.c(connection)
                    }
                } catch (e: Exception) {
                    integration.b.d(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }

            7 -> {
                val observer = first as io.sentry.android.ndk.c_2
                val options: SentryOptions = observer.a
                val breadcrumb = second as Breadcrumb
                val level = breadcrumb.i
                var data: String? = null
                // A null level stays null; otherwise the enum name is lowercased with Locale.ROOT
                // so the device locale cannot change it, for example ERROR becomes error.
                val levelName = if (level != null) level.name.lowercase(Locale.ROOT) else null
                val timestamp = io.sentry.j.f(breadcrumb.a())
                try {
                    // Data is serialized only when the collection is non-empty; an empty
                    // collection or a serialization failure leaves data null, and the breadcrumb
                    // is still forwarded below.
                    val values = breadcrumb.f
                    if (!values.isEmpty()) {
                        data = options.serializer.a(values)
                    }
                } catch (e: Throwable) {
                    options.logger.a(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.")
                }
                val message = breadcrumb.d
                val category = breadcrumb.g
                val type = breadcrumb.e
                NativeScope.nativeAddBreadcrumb(levelName, message, category, type, timestamp, data)
            }

            else -> {
                // The nullable cast lets a null breadcrumb through unchanged to the queue call.
                val breadcrumb = second as Breadcrumb?
                val observer = first as io.sentry.cache.g_2
                try {
                    // Only IOException is caught and logged; any other exception propagates out of
                    // run.
                    observer.b.a().k(breadcrumb)
                } catch (e: IOException) {
                    observer.a.logger.d(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e)
                }
            }
        }
    }
}
