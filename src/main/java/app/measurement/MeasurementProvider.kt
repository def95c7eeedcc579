/*
 * Turns the platform MeasurementManager's callback-based attribution calls into suspend functions.
 * PlatformMeasurement takes the manager from the Context once, and each suspend call wraps a
 * single manager call in suspendCancellableCoroutine, passing a DirectExecutor and a
 * ContinuationOutcomeReceiver built around the continuation. The web source, web trigger and app
 * trigger methods never reach the manager; each calls a stub's fail method instead.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.bundle.ContinuationOutcomeReceiver
import executor.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import stubs.AppTriggerStub
import stubs.WebSourceStub
import stubs.WebTriggerStub

abstract class MeasurementProvider {

    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurement(
        context: Context
    ) : MeasurementProvider() {
        /**
         * JvmField exposes manager to Java as a plain field with no getter, and if
         * getSystemService returns null, the non-null declared type makes construction throw.
         */
        @JvmField
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        /**
         * Suspends until the outcome receiver delivers the status integer or the caller cancels
         * the coroutine.
         */
        suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                /* executor = */ DirectExecutor(),
                /* callback = */ ContinuationOutcomeReceiver(continuation)
            )
        }

        /**
         * The Any type argument means any registration result is dropped, and the caller sees only
         * completion or an exception; inputEvent may be null.
         */
        suspend fun registerSource(sourceRequestUri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    /* attributionSource = */ sourceRequestUri,
                    /* inputEvent = */ inputEvent,
                    /* executor = */ DirectExecutor(),
                    /* outcomeReceiver = */ ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        /**
         * Follows the registerSource pattern without an input event, passing the Uri as the
         * trigger.
         */
        suspend fun registerTrigger(sourceRequestUri: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    /* trigger = */ sourceRequestUri,
                    /* executor = */ DirectExecutor(),
                    /* outcomeReceiver = */ ContinuationOutcomeReceiver(continuation)
                )
            }
        }

        // These calls never complete normally.
        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                // fail runs first inside the suspend block, before the block could resume
                // anything.
                WebSourceStub.fail()
                // If fail returns, null!! throws NullPointerException, so the block can never
                // resume normally.
                null!!
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            // Same pattern as registerWebSource, using the web trigger stub.
            suspendCancellableCoroutine<Any> {
                WebTriggerStub.fail()
                null!!
            }
        }

        suspend fun registerAppTrigger(request: AppTriggerRequest) {
            // Same pattern again, using the app trigger stub.
            suspendCancellableCoroutine<Any> {
                AppTriggerStub.fail()
                null!!
            }
        }
    }

}
