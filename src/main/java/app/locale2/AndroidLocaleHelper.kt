/*
 * Turns each entry of a LocaleListSnapshot into its java.util.Locale, keeping list order, and
 * hands the resulting array to LocaleListHelper.create. toPlatformLocaleList wraps that platform
 * list with PlatformLocales.wrap and returns it as Any, while applyPlatformLocales runs the same
 * conversion loop first.
 */
package app.locale2

import app.locale.AndroidLocale
import app.locale.LocaleListSnapshot
import app.text.LocaleTarget
import platform.LocaleListHelper
import platform.PlatformLocales

/**
 * Converts a [LocaleListSnapshot] into platform locale objects.
 */
internal object AndroidLocaleHelper {
    fun toPlatformLocaleList(localeList: LocaleListSnapshot): Any {
        val localeWrapperList = localeList.locales
        val androidLocaleList = ArrayList<java.util.Locale>(localeWrapperList.size)
        for (element in localeWrapperList) {
            // Every entry's localeWrapper must be an AndroidLocale; any other wrapper type makes
            // this cast throw ClassCastException.
            val localeWrapper = element.localeWrapper as AndroidLocale
            androidLocaleList.add(localeWrapper.locale)
        }

        // The spread operator in the next call needs an Array, so the list is copied into one.
        val localeArray = androidLocaleList.toTypedArray()
        return PlatformLocales.wrap(LocaleListHelper.create(*localeArray))
    }

    fun applyPlatformLocales(
        localeListCompat: LocaleTarget,
        localeList: LocaleListSnapshot
    ) {
        val localeWrapperList = localeList.locales
        val androidLocaleList = ArrayList<java.util.Locale>(localeWrapperList.size)
        for (element in localeWrapperList) {
            val localeWrapper = element.localeWrapper as AndroidLocale
            androidLocaleList.add(localeWrapper.locale)
        }
        val localeArray = androidLocaleList.toTypedArray()
        LocaleListHelper.create(*localeArray)
        // This path always throws.
        throw NullPointerException()
    }
}
