/*
 * Caches the device's locale list as a LocaleListSnapshot and rebuilds it only when
 * LocaleList.getDefault() returns a different object. Both cached fields change together under one
 * lock.
 */
package app.locale

import android.os.LocaleList
import app.check.ArrayUtils

class CachingLocaleProvider : ILocaleProvider {
    private var cachedLocales: LocaleListSnapshot? = null
    private var cachedLocaleList: LocaleList? = null
    /**
     * Serves only as the monitor for synchronized.
     */
    private val lock: ArrayUtils = ArrayUtils(6)

    override fun getLocales(): LocaleListSnapshot {
        val newLocaleList = LocaleList.getDefault()
        synchronized(lock) {
            val cachedValue = cachedLocales
            // The cache is rebuilt only when the platform hands out a different LocaleList instance
            if (cachedValue == null || newLocaleList !== cachedLocaleList) {
                // Builds one LocaleItem per entry, in platform order; entries are not
                // deduplicated.
                val uniqueLocaleList = (0 until newLocaleList.size())
                    .map { index -> LocaleWrapper(newLocaleList[index]).let(::LocaleItem) }

                val newLocales = LocaleListSnapshot(uniqueLocaleList)

                cachedLocaleList = newLocaleList
                cachedLocales = newLocales
                return newLocales
            }

            return cachedValue
        }
    }
}
