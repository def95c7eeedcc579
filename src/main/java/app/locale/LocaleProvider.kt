/*
 * Contract for anything that returns the current locales as a LocaleListSnapshot.
 */
package app.locale

interface ILocaleProvider {
    fun getLocales(): LocaleListSnapshot
}
