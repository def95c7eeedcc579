package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.Faq
import com.fenterio.core.model.common.ApiResult

/**
 * Takes a caller-built query map. The result list itself may be null.
 */
interface MemorySearchDataSource {
    suspend fun searchMemory(map: HashMap<String, Any?>): G_2<ApiResult<Faq>>
}
