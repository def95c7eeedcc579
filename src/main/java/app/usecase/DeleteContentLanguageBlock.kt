/*
 * Calls syncContentLanguage on the language repository, with the given list as the request body.
 */
package app.usecase

import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateContentLanguageRequest

internal class DeleteContentLanguageBlock(
    private val useCase: LanguageUseCaseImpl,
    private val languageCode: String,
    private val languages: List<String>,
) {
    suspend operator fun invoke() =
        with(useCase.languageRepository) {
            // The languageCode argument is passed on as userId.
            syncContentLanguage(
                UpdateContentLanguage(
                    userId = languageCode,
                    request = UpdateContentLanguageRequest(languages),
                ),
            )
        }
}
