/*
 * Wraps a locale so that equality, hashing and text all use its language tag.
 */
package app.locale

class LocaleItem(private val localeWrapper: LocaleWrapper) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleItem) return false
        if (this === other) return true
        // Equal tags mean equal items; for example, two separately built en-US locales compare
        // equal.
        return localeWrapper.getLanguageTag() == other.localeWrapper.getLanguageTag()
    }

    override fun hashCode(): Int = localeWrapper.getLanguageTag().hashCode()

    override fun toString(): String = localeWrapper.getLanguageTag()
}
