/*
 * Sets one language's enabled flag locally in both localeItems and languages. It then launches the
 * matching server call: an update when enabling, or a delete when disabling.
 */
package app.languagecontent

import androidx.lifecycle.viewModelScope
import language.model.LocaleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateLanguageContentSettingContinuation(
    private val viewModel: LanguageContentViewModel,
    private val enabled: Boolean,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only items whose code equals languageCode are replaced with a new LocaleItem. If no code
        // matches, the list keeps the same contents but is still reassigned.
        val localeItems =
            viewModel.localeItems.value.map { localeItem ->
                if (localeItem.language.code == languageCode) {
                    LocaleItem(localeItem.language.copy(enabled = enabled))
                } else {
                    localeItem
                }
            }
        viewModel.localeItems.value = localeItems
        val languages =
            viewModel.languages.value.map { language ->
                if (language.code == languageCode) {
                    language.copy(enabled = enabled)
                } else {
                    language
                }
            }
        viewModel.languages.value = languages
        // The local lists are changed before the server call. They are not rolled back if that
        // call fails, because both launched continuations only log errors.
        if (enabled) {
            viewModel.viewModelScope.launch(block = UpdateContentLanguageApiContinuation(viewModel, languageCode))
        } else {
            viewModel.viewModelScope.launch(block = DeleteContentLanguageContinuation(viewModel, languageCode))
        }
    }
}
