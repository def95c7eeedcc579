/*
 * Bundles several unrelated callbacks that share one untyped target: tab titles for two fragments
 * picked by kind, passing a new messaging token to a FirebaseMessaging target, a gzip JSON POST
 * sender whose target is a y8.b backend, and a scope callback whose target is a z_2. Each entry
 * point casts target to the type it needs, so an instance only works in the roles whose cast
 * matches the object it was built with. sendRequest turns connection and encoding failures into
 * status results, while IOExceptions raised after the body is written reach the caller.
 */
package callbacks2

import Fe.t_2
import com.fenterio.R
import android.util.Log
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.core.model.common.AlarmType
import com.fenterio.main.notification.ui.NotificationFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import extension.highlightStar
import io.sentry.N1_2
import io.sentry.N_2
import io.sentry.X1_2
import io.sentry.android.replay.capture.a_2
import io.sentry.android.replay.capture.n_2
import io.sentry.android.replay.capture.o_2
import io.sentry.android.replay.capture.p_2
import io.sentry.android.replay.capture.z_2
import io.sentry.f1_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import util.StringFormatter
import z8.v_2

class CallbackHandler(val target: Any, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy,
    FirebaseInstanceIdInternal.NewTokenListener, f1_2 {
    /**
     * Called once per tab position. Kind 0 titles the two universe tabs, and any other kind titles
     * the notification tabs by AlarmType ordinal.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                val fragment: Fragment = target as UpdateUniverseFragment
                val str: CharSequence? = when (position) {
                    0 -> {
                        // Position 0 appends an asterisk to the star tab label and passes it to
                        // highlightStar on the fragment's context. Position 1 gets the plain
                        // label, and any higher position gets a null title.
                        val starred = StringFormatter.append(
                            fragment.resources.getString(R.string.universe_tab_star),
                            "*"
                        )
                        fragment.requireContext().highlightStar(starred)
                    }

                    1 -> fragment.resources.getString(R.string.universe_tab_all)
                    else -> null
                }
                tab.b(str)
            }

            else -> {
                val fragment: Fragment = target as NotificationFragment
                tab.b(
                    when (position) {
                        // Positions are matched against AlarmType ordinals, so the tab order must
                        // follow the enum's declaration order. Any position that matches no listed
                        // ordinal gets an empty title.
                        AlarmType.ALL.ordinal -> fragment.getString(
                            R.string.notification_all
                        )

                        AlarmType.MY.ordinal -> fragment.getString(
                            R.string.notification_chat
                        )

                        AlarmType.BUBBLE.ordinal -> fragment.getString(
                            R.string.notification_bubble
                        )

                        AlarmType.EVENT.ordinal -> fragment.getString(
                            R.string.notification_event
                        )

                        AlarmType.NOTICE.ordinal -> fragment.getString(
                            R.string.notification_notice
                        )

                        else -> ""
                    }
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        // target must be a FirebaseMessaging, or the cast throws before the token is passed on.
        FirebaseMessaging.d(target as FirebaseMessaging, token)
    }

    // Posts the gzip-compressed request body and reads the response status, redirect target or wait time.
    @Throws(IOException::class)
    fun sendRequest(input: Any?): y8.b.b_2 {
        // The request's a field supplies the URL and its c field, when non-null, the
        // X-Goog-Api-Key header. The backend supplies the encoder and the read timeout.
        val request = input as y8.b.a_2
        val backend = target as y8.b
        val url: URL = request.a
        val tag = E8.a_2.c("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, and the read timeout comes from the
        // backend's g field.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 responses come back to
        // this method and are returned with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is sent gzip-compressed as JSON, and a gzip response is accepted and unwrapped
        // further down.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // ConnectException and UnknownHostException are subclasses of IOException, so they must
        // come before the IOException catch to be reported as 500 and not as 400. Every failure
        // result carries no redirect and a wait of 0.
        try {
            // Closing the inner GZIPOutputStream first writes the gzip trailer, and the outer use
            // then closes the connection's output stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            E8.a_2.b(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return y8.b.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            E8.a_2.b(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return y8.b.b_2(500, null, 0L)
        } catch (e: EncodingException) {
            E8.a_2.b(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return y8.b.b_2(400, null, 0L)
        } catch (e: IOException) {
            E8.a_2.b(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return y8.b.b_2(400, null, 0L)
        }
        // An IOException while reading the status is not caught here and propagates as declared by
        // @Throws.
        val responseCode = connection.responseCode
        val statusTag = E8.a_2.c("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        E8.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        E8.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For example, a 307 response with a Location header yields (307, URL(location), 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return y8.b.b_2(responseCode, URL(location), 0L)
        }
        // Any other non-200 code, such as 404 or 503, is returned as is, and the body is not read.
        if (responseCode != 200) {
            return y8.b.b_2(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val responseStream: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            responseStream.use { stream ->
                val nextRequestWait = v_2.a(BufferedReader(InputStreamReader(stream))).a
                return y8.b.b_2(responseCode, null, nextRequestWait)
            }
        }
    }

    // Copies the replay id into the scope and stores the simple name of the current screen.
    override fun f(scope: N_2) {
        // target must be a z_2, and the code uses it through its a_2 type.
        val strategy: a_2 = target as z_2
        scope.e(strategy.c())
        val screen = scope.y()
        val screenName = if (screen != null) t_2.c0('.', screen, screen) else null
        val screenDelegate: p_2 = strategy.m
        @Suppress("UNCHECKED_CAST")
        val previous = (screenDelegate.a as AtomicReference<Any?>).getAndSet(screenName)
        if (previous != screenName) {
            val action = o_2(previous, screenName, screenDelegate.c as a_2)
            val owner = screenDelegate.b as a_2
            val options: X1_2 = owner.a
            // Depending on the thread checker's result, the action is either handed to the
            // background helper under the task name or run inline. Any Throwable from the inline
            // run is logged at ERROR and is not rethrown.
            if (options.threadChecker.c()) {
                io.sentry.config.b.k(a_2.j(owner), options, "CaptureStrategy.runInBackground", n_2(action))
            } else {
                try {
                    action.invoke()
                } catch (e: Throwable) {
                    options.logger.d(N1_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                }
            }
        }
    }
}
