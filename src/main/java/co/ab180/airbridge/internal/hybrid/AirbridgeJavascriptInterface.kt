/*
 * Bridges JavaScript running in a WebView to the native SDK through methods marked
 * @JavascriptInterface. The page can read a fixed SDK version string, a schema version and the web
 * token passed in at construction. User JSON is parsed by UserJsonParser and written field by
 * field into DevicePreferences. Event JSON is turned into an Event by EventJsonParser and handed
 * to the Tracker, and clearing the user is delegated to the Tracker as well. Each call logs its
 * start and, except for a dropped event, its end.
 */
package co.ab180.airbridge.internal.hybrid

import android.webkit.JavascriptInterface
import co.ab180.airbridge.internal.AirbridgeLogs
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.hybrid.event.EventJsonParser
import co.ab180.airbridge.internal.hybrid.event.UserJsonParser
import co.ab180.airbridge.internal.storage.preferences.DevicePreferences
import co.ab180.airbridge.internal.tracking.model.ContentItem
import co.ab180.airbridge.internal.tracking.model.ReviewPagingSource

internal class AirbridgeJavascriptInterface(
    private val webToken: String,
    private val preferences: DevicePreferences,
    private val tracker: Tracker
) {
    @JavascriptInterface
    fun getSdkVersion(): String {
        return "M_A_v2.28.0"
    }

    @JavascriptInterface
    fun getJsonSchemaVersion(): Int {
        return 4
    }

    @JavascriptInterface
    fun getWebToken(): String {
        return webToken
    }

    @JavascriptInterface
    fun setUser(jsonString: String) {
        AirbridgeLogs.log("<-- Javascript Interface - SET USER")
        AirbridgeLogs.log(jsonString)
        // Only fields the JSON marks as set are written, so an absent field keeps its stored
        // value.
        UserJsonParser(jsonString).run {
            if (isSetUserId) {
                preferences.setUserId(getUserId())
            }
            if (isSetEmail) {
                preferences.setUserEmail(getEmail())
            }
            if (isSetPhone) {
                preferences.setUserPhone(getPhone())
            }
            if (isSetAttributes) {
                val map: Map<String, String>?
                map = getAttributes()
                // Aliases are cleared before writing, so the JSON replaces the whole set, and a
                // null map leaves none at all.
                preferences.clearAliases()
                if (map != null) {
                    for ((key, value) in map) {
                        preferences.setAlias(key, value)
                    }
                }
            }
            if (isSetMetadata) {
                val map: Map<String, Any>?
                map = getMetadata()
                // Custom attributes follow the same replace-all rule as aliases.
                preferences.clearCustomAttributes()
                if (map != null) {
                    for ((key, value) in map) {
                        preferences.setCustomAttribute(key, value)
                    }
                }
            }
        }
        AirbridgeLogs.log("<-- END")
    }

    @JavascriptInterface
    fun clearUser() {
        AirbridgeLogs.log("<-- Javascript Interface - CLEAR USER")
        tracker.clearUser()
        AirbridgeLogs.log("<-- END")
    }

    @JavascriptInterface
    fun trackEvent(jsonString: String) {
        AirbridgeLogs.log("<-- Javascript Interface - TRACK EVENT")
        AirbridgeLogs.log(jsonString)
        val parser = EventJsonParser(jsonString)
        val event = parser.toEvent()
        // A null event, from malformed JSON or a missing string category, is dropped silently with
        // no END log.
        if (event != null) {
            tracker.track(ReviewPagingSource.UNDEFINED, ContentItem.WEB_SDK, event)
            AirbridgeLogs.log("<-- END")
        }
    }
}
