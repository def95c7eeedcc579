/*
 * Declares the language calls: fetching languages from a parameter map and sending content- or
 * display-language changes.
 */
package app.data.repository

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse
import retrofit2.Response
import com.fenterio.core.model.common.UpdateDisplayLanguage

interface LanguageRepository {
    suspend fun fetchLanguages(request: HashMap<String, Any?>): Response<ApiResult<Language>>
    suspend fun updateContentLanguage(request: UpdateContentLanguage): Response<Unit>
    suspend fun updateDisplayLanguage(request: UpdateDisplayLanguage): Response<UpdateDisplayLanguageResponse>
    /**
     * Takes the same UpdateContentLanguage body as updateContentLanguage, so one request object
     * can feed either call.
     */
    suspend fun syncContentLanguage(request: UpdateContentLanguage): Response<Unit>
}
