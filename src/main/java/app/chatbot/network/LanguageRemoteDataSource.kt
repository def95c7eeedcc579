/*
 * Declares suspend calls that add or remove content languages, set the display language, and fetch
 * a language list from a map of parameters.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguage

interface LanguageRemoteDataSource {
    suspend fun updateContentLanguage(language: UpdateContentLanguage): Response<Unit>
    
    /**
     * Takes the same UpdateContentLanguage type as the add call.
     */
    suspend fun removeContentLanguages(language: UpdateContentLanguage): Response<Unit>
    
    suspend fun updateDisplayLanguage(language: UpdateDisplayLanguage): Response<UpdateDisplayLanguageResponse>
    
    suspend fun updateLanguageMap(map: HashMap<String, Any?>): Response<ApiResult<Language>>
}
