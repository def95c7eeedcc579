/*
 * Records the chosen language as selectedLanguage immediately, then launches the display-language
 * update in viewModelScope rather than the given scope. If that update fails, it restores
 * previousLanguage.
 */
package app.languagecontent

import androidx.lifecycle.viewModelScope
import com.fenterio.core.model.common.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectLanguageContinuation(
    private val viewModel: LanguageContentViewModel,
    private val language: Language,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedLanguage.value = language
        viewModel.viewModelScope.launch(block = UpdateDisplayLanguageApiContinuation(viewModel, language))
    }
}
