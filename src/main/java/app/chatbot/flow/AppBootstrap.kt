/*
 * Groups several independent callback implementations in one stateless class, so one instance can
 * be registered wherever any of these listener types is expected. No override touches shared
 * fields, so calls may arrive in any order. The overrides resolve the app label, turn window
 * insets into view padding, report remote-config failures to Crashlytics and hand JSON reading to
 * CrashlyticsReportJsonTransform.
 */
package app.chatbot.flow

import android.content.Context
import android.os.Bundle
import android.util.JsonReader
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callbacks.ScopeAction
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.sentry.android.core.util.AndroidLazyEvaluator
import logging.AppLogger

class AppBootstrap :
    ActivityResultCallback<Bundle?>,
    OnFailureListener,
    Deferred.DeferredHandler<Any?>,
    AndroidLazyEvaluator.AndroidEvaluator<String?>,
    io.sentry.f1_2,
    OnApplyWindowInsetsListener,
    CrashlyticsReportJsonTransform.a_2 {
    // Resolves the application label, or null when it cannot be read.
    override fun evaluate(context: Context): String? {
        // Any exception while reading resources or the package manager becomes null instead of
        // propagating.
        return runCatching {
            val applicationInfo = context.applicationInfo
            // A labelRes of 0 means there is no string resource, so the plain nonLocalizedLabel is
            // tried first and the package manager's label only when that is null.
            if (applicationInfo.labelRes == 0) {
                applicationInfo.nonLocalizedLabel?.toString()
                    ?: context.packageManager.getApplicationLabel(applicationInfo).toString()
            } else {
                context.getString(applicationInfo.labelRes)
            }
        }.getOrNull()
    }

    override fun onActivityResult(bundle: Bundle?) {
    }

    override fun c(jsonReader: JsonReader?): Any? {
        // Returns whatever CrashlyticsReportJsonTransform.e yields for the same reader, null
        // included.
        return CrashlyticsReportJsonTransform.e(jsonReader)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Applies the bar insets (type mask 519) as padding.
        val b = insets.getInsets(519)
        // The new padding replaces any padding the view had, on all four sides.
        v.setPadding(b.left, b.top, b.right, b.bottom)
        // The same insets object is returned, so they are not consumed here.
        return insets
    }

    override fun f(n: io.sentry.N_2) {
        n.x(ScopeAction(n, 3))
    }

    override fun handle(provider: Provider<Any?>) {
    }

    override fun onFailure(it: Exception) {
        // A failure while recording is logged rather than rethrown out of the failure listener.
        runCatching {
            // The caught exception becomes the cause of a new Throwable whose message is
            // remote-config, so these reports share one message.
            FirebaseCrashlytics.getInstance().recordException(Throwable("remote-config", it))
        }.onFailure { e ->
            AppLogger.error("Failed to log remote-config error to Crashlytics", e)
        }
    }
}
