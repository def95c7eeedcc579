/*
 * Sends the selected display language to the server. On success, it marks updateStatus
 * DISPLAY_LANGUAGE_UPDATED, clears every language's enabled flag, and then launches two jobs: one
 * re-enables the new code as a content language and the other turns NSFW off. On failure, it puts
 * previousLanguage back as selectedLanguage and sends an UnknownError event.
 */
package app.languagecontent

import androidx.lifecycle.viewModelScope
import language.model.LocaleItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateDisplayLanguageApiContinuation(
    private val viewModel: LanguageContentViewModel,
    private val language: Language,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var userId = viewModel.getUserState().userId
        if (userId == null) {
            return
        }
        val languageCode = language.code
        val result = viewModel.useCase.updateDisplayLanguage(userId, languageCode)
        result.onSuccess {
            // This is set before the chained launches, so UpdateContentLanguageApiContinuation can
            // promote it to ALL_UPDATES_COMPLETED when it succeeds.
            viewModel.updateStatus.value = LanguageContentViewModel.UpdateStatus.DISPLAY_LANGUAGE_UPDATED
            val disableAllLanguages =
                viewModel.languages.value
                    .map { lang ->
                        lang.copy(enabled = false)
                    }
            viewModel.languages.value = disableAllLanguages
            val localeItems = disableAllLanguages.map { lang -> LocaleItem(lang) }
            viewModel.localeItems.value = localeItems
            // These two launches run independently, with no order between them.
            viewModel.viewModelScope.launch(block = UpdateLanguageContentSettingContinuation(viewModel, true, languageCode))
            viewModel.viewModelScope.launch(block = DisableNsfwContinuation(viewModel))
        }
        if (result.exceptionOrNull() != null) {
            val previousLanguage = viewModel.previousLanguage
            viewModel.selectedLanguage.value = previousLanguage
            viewModel.sendEvent(BaseViewModel.Event.UnknownError(false))
        }
    }
}
