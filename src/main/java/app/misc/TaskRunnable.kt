/*
 * Runs one of eight actions chosen by kind on target, casting target to the type each branch
 * needs, and treats any kind above 6 as a ReplayIntegration. Most branches are a single call. The
 * last branch restores a session replay from disk: it reads the stored replay id, parses the
 * ongoing segment file in that replay's cache directory, rebuilds the recording from it, hands it
 * on through w_2.a_2.a and then reports the id through p.
 */
package app.misc

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenterio.chatbot.ChatBotFragment
import com.google.firebase.messaging.E_2
import com.tnkfactory.ad.basic.AdDetailWebView
import io.sentry.SentryLevel
import io.sentry.android.core.AppState
import io.sentry.android.replay.ReplayIntegration
import java.io.File
import java.io.StringReader
import java.util.Date
import java.util.LinkedList

class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.tbuonomo.viewpagerdotsindicator.a_2).d()
            1 -> AdDetailWebView.b(target as AdDetailWebView)
            2 -> (target as ChatBotFragment).run {
                // Copies the adapter's currentList into the view model via replaceChats.
                val finalList = this.chatInputAdapter2.currentList
                viewModel.replaceChats(finalList)
            }
            3 -> {
                val view: View = target as View;
                // Asks the input method manager to show the soft keyboard for this view with the
                // SHOW_IMPLICIT flag.
                val inputMethodManager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java);
                inputMethodManager!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
            4 -> Fragment.y(target as Fragment)
            5 -> (target as E_2.a_2).run {
                // Logs the action of the intent held in a, then settles b with a null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${this.a.action} finishing.")
                this.b.trySetResult(null)
            }
            // Calls z(true), then clears o and sets m to null, each inside a use block that closes
            // what n.a() or l.a() returned even if the write throws, and finally passes this to
            // AppState.e.l.
            6 -> (target as io.sentry.android.core.internal.util.a_2).run {
                z(true)
                io.sentry.android.core.internal.util.a_2.n.a().use {
                    io.sentry.android.core.internal.util.a_2.o.clear()
                }
                io.sentry.android.core.internal.util.a_2.l.a().use {
                    io.sentry.android.core.internal.util.a_2.m = null
                }
                AppState.e.l(this)
            }
            else -> (target as ReplayIntegration).run {
                // Without a persisting scope observer or a stored replay.json value there is
                // nothing to restore, so p gets an empty string and the branch ends.
                val persistingScopeObserver = options.findPersistingScopeObserver()
                val replayIdString = persistingScopeObserver?.k(options, "replay.json", String::class.java)
                if (persistingScopeObserver == null || replayIdString == null) {
                    p("")
                    return@run
                }

                val replayId = io.sentry.protocol.r_2(replayIdString)
                // An id equal to r_2.b ends the restore the same way.
                if (replayId.equals(io.sentry.protocol.r_2.b)) {
                    p("")
                    return@run
                }

                // restore the last segment written to the replay cache directory
                val cacheDirPath = options.cacheDirPath
                // The replay directory is cacheDirPath/replay_<id>, created if absent; a null or
                // empty cacheDirPath logs a warning and leaves it null.
                val replayDir =
                    if (cacheDirPath != null && cacheDirPath.length != 0) {
                        File(options.cacheDirPath!!, "replay_$replayId").also { it.mkdirs() }
                    } else {
                        options.logger.log(SentryLevel.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op")
                        null
                    }
                val ongoingSegmentFile = File(replayDir, ".ongoing_segment")
                val persistedSegment =
                    if (!ongoingSegmentFile.exists()) {
                        options.logger.log(SentryLevel.DEBUG, "No ongoing segment found for replay: %s", replayId)
                        io.sentry.util.c_2.a(replayDir)
                        null
                    } else {
                        val segmentValues = LinkedHashMap<String, String>()
                        // Each line splits at the first = only, so k=a=b stores key k with value
                        // a=b, and a repeated key keeps its last value.
                        ongoingSegmentFile.bufferedReader().useLines { lines ->
                            lines.forEach { line ->
                                val parts = line.split("=", limit = 2)
                                segmentValues[parts[0]] = parts[1]
                            }
                        }

                        // toIntOrNull turns a missing or non-numeric value into null, and the
                        // timestamp and type parses catch any exception into null, so bad input
                        // reaches the else branch below instead of throwing.
                        val height = segmentValues["config.height"]?.toIntOrNull()
                        val width = segmentValues["config.width"]?.toIntOrNull()
                        val frameRate = segmentValues["config.frame-rate"]?.toIntOrNull()
                        val bitRate = segmentValues["config.bit-rate"]?.toIntOrNull()
                        val segmentId = segmentValues["segment.id"]?.toIntOrNull()
                        val segmentTimestamp: Date? =
                            try {
                                io.sentry.j.d(segmentValues["segment.timestamp"].orEmpty())
                            } catch (e: Throwable) {
                                null
                            }
                        val replayType =
                            try {
                                io.sentry.Y1_2.b.valueOf(segmentValues["replay.type"].orEmpty())
                            } catch (e: Throwable) {
                                null
                            }

                        // All seven values must be present and segmentId must not be -1; otherwise
                        // the directory goes to c_2.a and no segment is restored.
                        if (height != null && width != null && frameRate != null && bitRate != null && segmentId != null &&
                            segmentId != -1 && segmentTimestamp != null && replayType != null
                        ) {
                            val recorderConfig = io.sentry.android.replay.y_2(width, height, 1.0f, 1.0f, frameRate, bitRate)
                            val cache = io.sentry.android.replay.i_2(options, replayId)
                            cache.h()?.listFiles(io.sentry.android.replay.f_2(cache))
                            // frames is read from cache.h after the listFiles call; an empty list
                            // drops this replay and passes the directory to c_2.a.
                            val frames = cache.h
                            if (frames.isEmpty()) {
                                options.logger.log(SentryLevel.DEBUG, "No frames found for replay: %s, deleting the replay", replayId)
                                io.sentry.util.c_2.a(replayDir)
                                null
                            } else {
                                frames.sortWith(io.sentry.android.replay.g_2())
                                val sessionType = io.sentry.Y1_2.b.SESSION
                                // SESSION replays keep the stored segment id and timestamp; any
                                // other type restarts at segment 0 and takes its start from the
                                // first frame's b through j.c.
                                val currentSegmentId = if (replayType == sessionType) segmentId else 0
                                val timestamp =
                                    if (replayType != sessionType) {
                                        io.sentry.j.c(frames.first().b)
                                    } else {
                                        segmentTimestamp
                                    }
                                // Adds one frame interval to the span: at frameRate 4 the interval
                                // is 250, so a last frame b of 9000 and a start time of 5000 give
                                // 4250; integer division makes frameRate 3 add 333.
                                val duration = frames.last().b - timestamp.time + 1000 / frameRate
                                val recording = segmentValues["replay.recording"]
                                val events =
                                    if (recording != null) {
                                        // The stored recording is deserialized with
                                        // options.serializer; a null result or a null b_4 gives an
                                        // empty list, and the events are sorted with h_2 into a
                                        // new list.
                                        val replayRecording = options.serializer.b(StringReader(recording), io.sentry.b1_2::class.java)
                                        (if (replayRecording?.b_4 != null) LinkedList(replayRecording.b_4!!) else null) ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                                val screenAtStart = segmentValues["replay.screen-at-start"]
                                io.sentry.android.replay.d_2(
                                    recorderConfig,
                                    cache,
                                    timestamp,
                                    currentSegmentId,
                                    duration,
                                    replayType,
                                    screenAtStart,
                                    events.sortedWith(io.sentry.android.replay.h_2()),
                                )
                            }
                        } else {
                            options.logger.log(
                                SentryLevel.DEBUG,
                                "Incorrect segment values found for replay: %s, deleting the replay",
                                replayId,
                            )
                            io.sentry.util.c_2.a(replayDir)
                            null
                        }
                    }
                // Every failure above collapses into a null segment, which ends the branch here.
                if (persistedSegment == null) {
                    p("")
                    return@run
                }

                // as? leaves breadcrumbs null when the stored value is not a List; its elements
                // are not checked.
                @Suppress("UNCHECKED_CAST")
                val breadcrumbs =
                    persistingScopeObserver.k(options, "breadcrumbs.json", List::class.java) as? List<Nothing>

                val recorderConfig = persistedSegment.a
                // Passes d, options, the id and the segment's fields to w_2.a_2.a. When the result
                // is a w_2.b.a_2 and d is not null, result.b goes into g of a hint built from
                // ReplayIntegration.a_2(), and result.a is sent through d.M.
                io.sentry.android.replay.capture.w_2.a_2
                    .a(
                        d,
                        options,
                        persistedSegment.e,
                        persistedSegment.c,
                        replayId,
                        persistedSegment.d,
                        recorderConfig.b,
                        recorderConfig.a,
                        persistedSegment.f,
                        persistedSegment.b,
                        recorderConfig.e,
                        recorderConfig.f,
                        persistedSegment.g,
                        breadcrumbs,
                        LinkedList(persistedSegment.h),
                    ).also { result ->
                        if (result is io.sentry.android.replay.capture.w_2.b.a_2) {
                            val hint = io.sentry.util.d_2.a(ReplayIntegration.a_2())
                            d?.let {
                                hint.g = result.b
                                it.M(result.a, hint)
                            }
                        }
                    }

                // p receives the real replay id only on this path, after the restored segment has
                // been handed on.
                p(replayIdString)
            }
        }
    }
}
