/*
 * Stand-in for the nstation offerwall SDK's preference holder (the SDK is not served by a registry):
 * the editor of the SDK's "NStationSDK" preferences that the app's setup writes through.
 */
package prefs

import android.content.SharedPreferences

object PrefManager {
    lateinit var editor: SharedPreferences.Editor
}
