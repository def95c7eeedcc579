package app.data.repository

import com.fenterio.core.model.common.UpdateContentLanguage
import com.fenterio.core.model.common.UpdateDisplayLanguage

/**
 * Content and display language updates use separate request types. Sync reuses the content type.
 */
interface LanguageRepository {
    suspend fun fetchLanguages(request: HashMap<String, Any?>): Any
    suspend fun updateContentLanguage(request: UpdateContentLanguage): Any
    suspend fun updateDisplayLanguage(request: UpdateDisplayLanguage): Any
    suspend fun syncContentLanguage(request: UpdateContentLanguage): Any
}
