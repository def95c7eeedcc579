/*
 * Tells DiffUtil how language rows differ. Rows match by language code, and their contents compare
 * four language fields. A flip of the display-language flag yields a CHECK_CHANGE payload, so the
 * row can update in part.
 */
package language.diff

import androidx.recyclerview.widget.DiffUtil
import language.model.LocaleItem

internal class LanguageDiffCallback : DiffUtil.ItemCallback<LocaleItem>() {

    override fun areContentsTheSame(oldItem: LocaleItem, newItem: LocaleItem): Boolean {
        val oldLanguage = oldItem.language
        val newLanguage = newItem.language
        return oldLanguage.name == newLanguage.name
                && oldLanguage.code == newLanguage.code
                && oldLanguage.isDisplayLanguage == newLanguage.isDisplayLanguage
                && oldLanguage.isStoryLanguage == newLanguage.isStoryLanguage
    }

    override fun areItemsTheSame(oldItem: LocaleItem, newItem: LocaleItem) =
        oldItem.language.code == newItem.language.code

    /**
     * For example, same code with isDisplayLanguage going from false to true gives "CHECK_CHANGE",
     * while a name change alone gives null, so the row is fully rebound.
     */
    override fun getChangePayload(oldItem: LocaleItem, newItem: LocaleItem): Any? =
        if (oldItem.language.isDisplayLanguage != newItem.language.isDisplayLanguage) "CHECK_CHANGE"
        else null
}
