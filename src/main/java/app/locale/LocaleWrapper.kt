/*
 * Holds a Locale and exposes only its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(private val locale: Locale) {
    fun getLanguageTag(): String = locale.toLanguageTag()
}
