/*
 * Wraps one content-language update as a suspend lambda whose invoke sends the user id and
 * language codes to the language repository and returns its Unit response.
 */
package app.usecase

import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateContentLanguageRequest
import retrofit2.Response

class UpdateContentLanguageLambda :
    suspend () -> Response<Unit> {

    constructor(useCase: LanguageUseCaseImpl, userId: String, languageCodes: List<String>) {
        this.useCase = useCase
        this.userId = userId
        this.languageCodes = languageCodes
    }

    private val useCase: LanguageUseCaseImpl

    private val userId: String

    private val languageCodes: List<String>

    /**
     * The codes are wrapped in an UpdateContentLanguageRequest, which is nested with the user id
     * inside UpdateContentLanguage.
     */
    override suspend operator fun invoke() =
        useCase.languageRepository.updateContentLanguage(
            request = UpdateContentLanguage(
                userId = userId,
                request = UpdateContentLanguageRequest(
                    languageCodes = languageCodes,
                ),
            ),
        )
}
