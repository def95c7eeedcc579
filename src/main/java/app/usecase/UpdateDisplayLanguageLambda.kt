package app.usecase

import com.fenterio.core.model.common.UpdateDisplayLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguageRequest

/**
 * The display-language update is deferred until invoke. The single code is sent exactly as given,
 * with no check here.
 */
class UpdateDisplayLanguageLambda :
    suspend () -> Any? {

    constructor(useCase: LanguageUseCaseImpl, userId: String, displayLanguage: String) {
        this.useCase = useCase
        this.userId = userId
        this.displayLanguage = displayLanguage
    }

    private val useCase: LanguageUseCaseImpl

    private val userId: String

    private val displayLanguage: String

    override suspend operator fun invoke() =
        useCase.languageRepository.updateDisplayLanguage(
            action = UpdateDisplayLanguage(
                userId = userId,
                request = UpdateDisplayLanguageRequest(
                    displayLanguage = displayLanguage,
                ),
            ),
        )
}
