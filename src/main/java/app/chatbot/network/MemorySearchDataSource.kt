/*
 * Declares one suspend search taking a parameter map and returning ApiResult<Faq>.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.Faq
import com.fenterio.core.model.common.ApiResult

interface MemorySearchDataSource {
    suspend fun searchMemory(map: HashMap<String, Any?>): Response<ApiResult<Faq>>
}
