/*
 * Read-only collection of LocaleItems whose data-class equality compares the item lists.
 */
package app.locale

data class LocaleListSnapshot(val localeList: List<LocaleItem>) : Collection<LocaleItem> by localeList {
    override val size: Int = localeList.size

    override fun toString(): String = "LocaleList(localeList=$localeList)"
}
