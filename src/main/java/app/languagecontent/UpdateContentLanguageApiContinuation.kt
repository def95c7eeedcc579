/*
 * Adds one content language for the current user through the use case. On success, it advances
 * updateStatus to ALL_UPDATES_COMPLETED only if the display-language update has already set it to
 * DISPLAY_LANGUAGE_UPDATED.
 */
package app.languagecontent

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class UpdateContentLanguageApiContinuation(
    private val viewModel: LanguageContentViewModel,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var userId = viewModel.getUserState().userId
        if (userId == null) {
            return
        }
        val result = viewModel.useCase.updateContentLanguage(userId, listOf(languageCode))
        result.onSuccess {
            if (viewModel.updateStatus.value === LanguageContentViewModel.UpdateStatus.DISPLAY_LANGUAGE_UPDATED) {
                viewModel.updateStatus.value = LanguageContentViewModel.UpdateStatus.ALL_UPDATES_COMPLETED
            }
        }
        // Failures are only logged, and updateStatus stays as it was.
        result.exceptionOrNull()?.let { error ->
            AppLogger.error("Failed to update content language: $error")
        }
    }
}
