package app.data.repository

import app.chatbot.network.LanguageRemoteDataSource
import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguage

/**
 * Each call forwards unchanged to LanguageRemoteDataSource and returns its untyped result.
 */
class LanguageRepositoryImpl(
    private val languageRemoteDataSource: LanguageRemoteDataSource
) : LanguageRepository {
    /**
     * Fetching goes through updateLanguageMap, with the request map passed as is.
     */
    override suspend fun fetchLanguages(request: HashMap<String, Any?>): Any {
        return languageRemoteDataSource.updateLanguageMap(request)
    }

    override suspend fun updateContentLanguage(request: UpdateContentLanguage): Any {
        return languageRemoteDataSource.updateContentLanguage(request)
    }

    override suspend fun updateDisplayLanguage(request: UpdateDisplayLanguage): Any {
        return languageRemoteDataSource.updateDisplayLanguage(request)
    }

    /**
     * This is a remote call separate from updateContentLanguage, even though both take the same
     * request type.
     */
    override suspend fun syncContentLanguage(request: UpdateContentLanguage): Any {
        return languageRemoteDataSource.removeContentLanguages(request)
    }
}
