/*
 * Removes one content language from the current user's settings through the use case, and logs any
 * failure instead of rethrowing it.
 */
package app.languagecontent

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class DeleteContentLanguageContinuation(
    private val viewModel: LanguageContentViewModel,
    private val languageCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var userId = viewModel.getUserState().userId
        // Without a user id the call is skipped silently, with no log and no request.
        if (userId == null) {
            return
        }
        val result = viewModel.useCase.deleteContentLanguage(userId, listOf(languageCode))
        result.exceptionOrNull()?.let { error ->
            AppLogger.error("Failed to delete content language: $error")
        }
    }
}
