// Stand-in for the Airbridge attribution SDK (not served by the registry): keeps the current user
// and the tracked events in memory, and reads deep links from the launching intent.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri

object Airbridge {
    /** One tracked event: its category and the optional action, label and value. */
    data class TrackedEvent(val category: String, val action: String?, val label: String?, val value: Number?)

    private var currentUser = AirbridgeUser()

    /** Every event tracked since the user was last expired, oldest first. */
    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser = currentUser

    @JvmStatic
    @JvmOverloads
    fun trackEvent(category: String, action: String? = null, label: String? = null, value: Number? = null) {
        trackedEvents.add(TrackedEvent(category, action, label, value))
    }

    /** Forgets the current user and the events tracked for it. */
    @JvmStatic
    fun expireUser() {
        currentUser = AirbridgeUser()
        trackedEvents.clear()
    }

    /** Hands the intent's data URI, if any, to the callback; returns whether there was one. */
    @JvmStatic
    fun getDeeplink(intent: Intent?, callback: AirbridgeCallback<Uri>): Boolean {
        val uri = intent?.data
        if (uri != null) {
            callback.onSuccess(uri)
        }
        callback.onComplete()
        return uri != null
    }
}
