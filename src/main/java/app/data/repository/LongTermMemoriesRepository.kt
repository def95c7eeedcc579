/*
 * Declares the long-term memory calls, each taking a typed request object and returning a Retrofit
 * response; writes carry no body, so their outcome shows only in the status code.
 */
package app.data.repository

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories
import retrofit2.Response

interface LongTermMemoriesRepository {

    /**
     * Wraps the memories in ApiResult, unlike fetchMemoryItems, which takes the same request type.
     */
    suspend fun fetchMemories(memoryRequest: FetchLongTermMemories): Response<ApiResult<LongTermMemories>>

    suspend fun insertMemories(memoryRequest: InsertLongTermMemories): Response<Unit>

    suspend fun updateMemories(memoryRequest: UpdateLongTermMemories): Response<Unit>

    suspend fun deleteMemories(memoryRequest: DeleteLongTermMemories): Response<Unit>

    /**
     * Returns the LongTermMemoriesAutoSave model from the same fetch request type.
     */
    suspend fun fetchMemoryList(fetchRequest: FetchLongTermMemories): Response<LongTermMemoriesAutoSave>

    /**
     * Shares UpdateLongTermMemories with updateMemories, saveMemories and updateMemoryItems, so
     * the request type alone does not pick the endpoint.
     */
    suspend fun syncMemories(memoryRequest: UpdateLongTermMemories): Response<Unit>

    suspend fun saveMemories(memoryRequest: UpdateLongTermMemories): Response<Unit>

    suspend fun updateMemoryItems(memoryRequest: UpdateLongTermMemories): Response<Unit>

    suspend fun fetchMemoryItems(fetchRequest: FetchLongTermMemories): Response<LongTermMemories>
}
