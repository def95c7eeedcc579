// Branches of BackgroundTask's id switch whose bodies are Firebase Performance's CPU gauge and transport (1, 2), Facebook app-events' metadata observer (3), Firebase Messaging (4) and Sentry's process-lifecycle observer (5): a served library's own lambdas, which no file of the
// tree builds BackgroundTask for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 1, 2, 3, 4, 5. Also moved (below): 0, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.dispatch2

import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Timer
import io.sentry.android.core.AppState
import Ja.c_2
import android.view.ViewGroup
import com.tnkfactory.ad.basic.ITnkHeaderImpl

            1 -> CpuGaugeCollector.a(target as CpuGaugeCollector, argument as Timer)
            2 -> TransportManager.b(target as TransportManager, argument as c_2)
            3 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            4 -> FirebaseMessaging.e(target as FirebaseMessaging, argument as TaskCompletionSource<*>)
            5 -> (argument as AppState.LifecycleObserver?)?.let { ProcessLifecycleOwner.c.b.c(it) }

            0 -> ITnkHeaderImpl.a(target as ITnkHeaderImpl, argument as ViewGroup)
