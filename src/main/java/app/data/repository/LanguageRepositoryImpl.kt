/*
 * Adapts LanguageRemoteDataSource to LanguageRepository; no call adds validation, caching or
 * retries or catches anything, so any exception from the data source reaches the caller.
 */
package app.data.repository

import app.chatbot.network.LanguageRemoteDataSource
import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguage
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Language
import com.fenterio.core.model.common.UpdateDisplayLanguageResponse
import retrofit2.Response

/**
 * Each call forwards unchanged to LanguageRemoteDataSource and returns its result.
 */
class LanguageRepositoryImpl(
    private val languageRemoteDataSource: LanguageRemoteDataSource
) : LanguageRepository {
    /**
     * Served by the data source's updateLanguageMap, not by a fetch-named method.
     */
    override suspend fun fetchLanguages(request: HashMap<String, Any?>): Response<ApiResult<Language>> {
        return languageRemoteDataSource.updateLanguageMap(request)
    }

    override suspend fun updateContentLanguage(request: UpdateContentLanguage): Response<Unit> {
        return languageRemoteDataSource.updateContentLanguage(request)
    }

    /**
     * The only call here whose response carries a typed body.
     */
    override suspend fun updateDisplayLanguage(request: UpdateDisplayLanguage): Response<UpdateDisplayLanguageResponse> {
        return languageRemoteDataSource.updateDisplayLanguage(request)
    }

    /**
     * Routes to removeContentLanguages rather than updateContentLanguage, with the same request
     * object.
     */
    override suspend fun syncContentLanguage(request: UpdateContentLanguage): Response<Unit> {
        return languageRemoteDataSource.removeContentLanguages(request)
    }
}
