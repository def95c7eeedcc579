/*
 * Declares the language operations that implementations must supply; each one suspends and returns
 * a Result.
 */
package app.usecase

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse

abstract class LanguageUseCase : BaseFlowUseCase() {
    /**
     * Every parameter is nullable, so callers may leave any of these filters unset.
     */
    abstract suspend fun searchContents(isAdult: Boolean?, offset: Int?, limit: Int?, language: String?, order: String?): Result<ApiResult<Language>>

    abstract suspend fun updateDisplayLanguage(userId: String, displayLanguage: String): Result<UpdateDisplayLanguageResponse>

    abstract suspend fun updateContentLanguage(userId: String, languageCodes: List<String>): Result<Unit>

    abstract suspend fun deleteContentLanguage(languageCode: String, languages: List<String>): Result<Unit>
}
