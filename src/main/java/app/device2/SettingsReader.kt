/*
 * Reads string values from the Global, Secure or System settings table through the stored
 * ContentResolver. Each lookup goes through withDefault with "" as the fallback, and the result is
 * cast to String.
 */
package app.device2

import android.content.ContentResolver
import android.provider.Settings
import flow.withDefault

class SettingsReader(val contentResolver: ContentResolver) {
    fun getGlobalSetting(key: String): String {
        return withDefault(
            { Settings.Global.getString(contentResolver, key) },
            ""
        ) as String // Устанавливаем значение по умолчанию
    }

    fun getSecureSetting(key: String): String {
        return withDefault(
            { Settings.Secure.getString(contentResolver, key) },
            ""
        ) as String // Устанавливаем значение по умолчанию
    }

    fun getSystemSetting(key: String): String {
        return withDefault(
            { Settings.System.getString(contentResolver, key) },
            ""
        ) as String // Устанавливаем значение по умолчанию
    }
}
