/*
 * Wraps one display-language update as a suspend lambda whose invoke sends the user id and the
 * display language code to the language repository and returns its response.
 */
package app.usecase

import com.fenterio.core.model.common.UpdateDisplayLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguageRequest
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse
import retrofit2.Response

class UpdateDisplayLanguageLambda :
    suspend () -> Response<UpdateDisplayLanguageResponse> {

    constructor(useCase: LanguageUseCaseImpl, userId: String, displayLanguage: String) {
        this.useCase = useCase
        this.userId = userId
        this.displayLanguage = displayLanguage
    }

    private val useCase: LanguageUseCaseImpl

    private val userId: String

    private val displayLanguage: String

    /**
     * The display language is sent as displayLanguageCode inside a request that is nested with the
     * user id in UpdateDisplayLanguage.
     */
    override suspend operator fun invoke() =
        useCase.languageRepository.updateDisplayLanguage(
            request = UpdateDisplayLanguage(
                userId = userId,
                request = UpdateDisplayLanguageRequest(
                    displayLanguageCode = displayLanguage,
                ),
            ),
        )
}
