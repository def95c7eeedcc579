/*
 * Maps each LanguageRemoteDataSource call onto a LanguageApi proxy built from the base Retrofit
 * instance. The content and display language calls split their request object into its userId and
 * request parts. The list call always passes true as the first argument of getLanguages, together
 * with the caller's map after an unchecked cast.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.ApiResult
import retrofit2.Retrofit
import app.api.LanguageApi
import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguage
import com.fenterio.core.network.annotations.BaseRetrofit

class LanguageRemoteDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : LanguageRemoteDataSource {
    private val service = retrofit.create(LanguageApi::class.java)

    override suspend fun updateContentLanguage(language: UpdateContentLanguage): Response<Unit> {
        // Adds the languages in request to userId through addContentLanguages.
        return service.addContentLanguages(language.userId, language.request)
    }

    override suspend fun removeContentLanguages(language: UpdateContentLanguage): Response<Unit> {
        return service.removeContentLanguages(language.userId, language.request)
    }

    override suspend fun updateDisplayLanguage(language: UpdateDisplayLanguage): Response<UpdateDisplayLanguageResponse> {
        return service.updateDisplayLanguage(language.userId, language.request)
    }

    override suspend fun updateLanguageMap(map: HashMap<String, Any?>): Response<ApiResult<Language>> {
        return service.getLanguages(true, map as HashMap<String, Any>)
    }
}
