/*
 * Bridges Firebase callback-style Tasks into suspend functions that return null instead of
 * throwing, and adds analytics and Crashlytics logging helpers. getCurrentIdToken makes each token
 * attempt through fetchIdToken. The messaging token and installation id fetches log any failure
 * under the caller's marker tag before awaiting. Analytics events are built from enum names, so
 * renaming an enum constant changes the logged value.
 */
package app.extension

import android.util.Log
import app.extension.ClickElement as ElementType
import app.extension.ClickPosition
import app.extension.ClickSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Tries the cached token first and falls back to a forced refresh.
suspend fun FirebaseAuth?.getCurrentIdToken(forceRefresh: Boolean): String? {
    // With a signed-in user, a non-null token returns at once, while a null token from a failed
    // task falls through. If forceRefresh is already true, the fallback repeats the same forced
    // request.
    this?.currentUser?.let { user ->
        fetchIdToken(user, forceRefresh)?.let { return it }
    }
    // currentUser is read again here, so a user who signed out in between makes the result null.
    val refreshed = this?.currentUser ?: return null
    return fetchIdToken(refreshed, true)
}

suspend fun fetchIdToken(user: FirebaseUser, forceRefresh: Boolean): String? =
    suspendCoroutine { continuation ->
        val task = user.getIdToken(forceRefresh)
        if (task == null) {
            continuation.resume("")
        } else {
            // Resumes once when the task completes, and a failed task yields null rather than an
            // exception.
            task.addOnCompleteListener { result ->
                continuation.resume(if (result.isSuccessful) result.result?.token else null)
            }
        }
    }

suspend fun getMessagingToken(marker: String): String? =
    runCatching {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> task.exception?.let { Log.w(marker, it) } }
            .await()
    }.getOrNull()

suspend fun getInstallationId(marker: String): String? =
    runCatching {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task -> task.exception?.let { Log.w(marker, it) } }
            .await()
    }.getOrNull()

val environment: AppEnvironment = AppEnvironment.production

fun FirebaseAnalytics.logScreenView(name: ScreenName, screenClass: String?) {
    logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        param(FirebaseAnalytics.Param.SCREEN_NAME, name.name)
        screenClass?.let { param(FirebaseAnalytics.Param.SCREEN_CLASS, it) }
    }
}

fun FirebaseAnalytics.logClick(
    screenName: ScreenName,
    position: ClickPosition,
    type: ElementType,
    key: ClickSource,
    value: Any? = null,
) {
    logEvent("app_click") {
        param("screen_name", screenName.name)
        param("element_position", position.name)
        param("element_type", type.name)
        param("element_key", key.name)
        value?.let { param("element_value", it.toString()) }
        environment?.let { param("environment", "production") }
        // Each event carries a count of 1, so summing click_count over events gives the number of
        // clicks.
        param("click_count", 1L)
    }
}

fun FirebaseCrashlytics.logLanguageInfo(prefix: String?, deviceLang: String?, displayLang: String?) {
    // Null languages print as unknown, while a null prefix is interpolated as the text null.
    log("$prefix / deviceLang: ${deviceLang ?: "unknown"} / displayLang: ${displayLang ?: "unknown"}")
}
