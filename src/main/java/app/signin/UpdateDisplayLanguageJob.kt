/*
 * Suspending job that passes the language tag and the language's code to
 * languageUseCase.updateDisplayLanguage when invoked.
 */
package app.signin

import app.region.LanguageCode

class UpdateDisplayLanguageJob constructor(
    private val viewModel: SignInViewModel,
    private val language: LanguageCode,
    private val languageTag: String
) {
    suspend operator fun invoke() {
        val languageCode = language.code
        viewModel.languageUseCase.updateDisplayLanguage(languageTag, languageCode)
    }
}
