/*
 * Three suspend persona lookups that return Retrofit responses; only the query lookup returns a
 * typed body.
 */
package chatbot.api

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.PersonaBlock
import retrofit2.Response

interface ChatbotQueryApi {
    suspend fun fetchByName(name: String): Response<Unit>
    suspend fun fetchByKey(key: String): Response<Unit>
    suspend fun fetchByQuery(query: HashMap<*, *>): Response<ApiResult<PersonaBlock>>
}
