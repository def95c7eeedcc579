/*
 * Wraps one SharedPreferences instance as typed getters and setters, each tied to a single fixed
 * key. Setters write through the core-ktx edit block, which applies asynchronously, so the
 * in-memory value changes at once while the disk write follows later. Getters fall back to fixed
 * defaults when a key was never written.
 */
package api

import android.content.SharedPreferences
import androidx.core.content.edit

interface PreferenceStore {
    fun setPopupBannerId(id: String)

    fun getPopupBannerId(): String?

    fun isFirstSwipeMode(): Boolean

    fun markFirstSwipeModeDone()

    fun setTimeToShowSwipeTooltip(time: String)

    fun getTimeToShowSwipeTooltip(): String?

    fun setControlTextSizeStep(step: Int)

    fun getControlTextSizeStep(): Int

    fun setClickDateTimeMyTab(value: String)

    fun getClickDateTimeMyTab(): String?

    fun isFirstMarketing(): Boolean

    fun markFirstMarketingDone()

    fun getSwipeSensitivity(): Int

    class PreferenceStoreImpl(
        private val preferences: SharedPreferences
    ) : PreferenceStore {
        override fun setPopupBannerId(id: String) {
            preferences.edit { putString("popupBannerId", id) }
        }

        override fun getPopupBannerId(): String? {
            // Unlike the other string getters, this one falls back to a non-null default rather
            // than null when the key is unset.
            return preferences.getString("popupBannerId", "")
        }

        override fun isFirstSwipeMode(): Boolean {
            // Stays true until markFirstSwipeModeDone stores false; nothing here sets it back.
            return preferences.getBoolean("firstSwipeMode", true)
        }

        override fun markFirstSwipeModeDone() {
            preferences.edit { putBoolean("firstSwipeMode", false) }
        }

        override fun setTimeToShowSwipeTooltip(time: String) {
            preferences.edit { putString("timeToShowSwipeTooltip", time) }
        }

        override fun getTimeToShowSwipeTooltip(): String? {
            return preferences.getString("timeToShowSwipeTooltip", null)
        }

        override fun setControlTextSizeStep(step: Int) {
            preferences.edit { putInt("controlTextSizeStep", step) }
        }

        override fun getControlTextSizeStep(): Int {
            // Returns 3 until setControlTextSizeStep writes a value; stored steps are not
            // range-checked.
            return preferences.getInt("controlTextSizeStep", 3)
        }
        override fun setClickDateTimeMyTab(value: String) {
            preferences.edit { putString("clickDateTimeMyTab", value) }
        }
        override fun getClickDateTimeMyTab(): String? {
            return preferences.getString("clickDateTimeMyTab", null)
        }

        override fun isFirstMarketing(): Boolean {
            return preferences.getBoolean("firstMarketing", true)
        }

        override fun markFirstMarketingDone() {
            preferences.edit { putBoolean("firstMarketing", false) }
        }


        override fun getSwipeSensitivity(): Int {
            // This store has no setter for this key, and its name uses snake_case unlike the
            // others; it returns 75 until something writes "swipe_sensitivity".
            return preferences.getInt("swipe_sensitivity", 75)
        }
    }
}
