/*
 * Loads the full language list and drops Chinese unless FeatureFlags is enabled. When the user's
 * current content languages are known, it marks each language enabled if its code appears among
 * them. The result is published to both languages and localeItems on the view model. A failed
 * search instead sends an UnknownError event and leaves both lists unchanged.
 */
package app.languagecontent

import androidx.lifecycle.viewModelScope
import app.region.FeatureFlags
import language.model.LocaleItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.User
import kotlinx.coroutines.CoroutineScope

class FetchLanguagesContinuation(
    private val viewModel: LanguageContentViewModel,
    private val currentUserLanguages: List<User.ContentLanguages?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.searchContents(null, null, null, null, null)
        result.onSuccess { apiResult ->
            // Chinese is left out unless the feature flag is on
            val languages =
                (apiResult.data as Iterable<Language>).filter { language ->
                    if (!FeatureFlags.isEnabled()) {
                        val code = language.code
                        code != "zh"
                    } else {
                        true
                    }
                }
            val locales =
                languages.map { language ->
                    if (currentUserLanguages != null) {
                        // Example: with current languages [en, fr] and language ja, any() finds no
                        // match, so ja is copied with enabled = false, while en and fr are copied
                        // as enabled.
                        val isCurrentUserEnabledCode =
                            currentUserLanguages.any { cl ->
                                cl?.code == language.code
                            }
                        language.copy(enabled = isCurrentUserEnabledCode)
                    } else {
                        // With a null user list, each language keeps the enabled flag the server
                        // returned.
                        language
                    }
                }
            // localeItems is built from the same list right after, so the two lists stay in the
            // same order.
            viewModel.languages.value = locales
            val localeItems = locales.map { language -> LocaleItem(language) }
            viewModel.localeItems.value = localeItems
        }
        if (result.exceptionOrNull() != null) {
            viewModel.sendEvent(BaseViewModel.Event.UnknownError(false))
        }
    }
}
