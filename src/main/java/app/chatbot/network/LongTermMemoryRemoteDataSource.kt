/*
 * Declares suspend calls to read and change long-term memories, each returning the raw Retrofit
 * Response. Four calls take the same UpdateLongTermMemories request, so the method chosen, not the
 * request type, selects the operation.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

interface LongTermMemoryRemoteDataSource {
    suspend fun updateLongTermMemories(request: UpdateLongTermMemories): Response<Unit>
    
    suspend fun syncLongTermMemories(request: UpdateLongTermMemories): Response<Unit>
    
    suspend fun deleteLongTermMemories(request: DeleteLongTermMemories): Response<Unit>
    
    /**
     * The three fetch calls share FetchLongTermMemories but differ in body: a wrapped ApiResult
     * here, a bare LongTermMemories from fetchLongTermMemoryItems, and LongTermMemoriesAutoSave
     * from fetchLongTermMemoryList.
     */
    suspend fun fetchLongTermMemories(request: FetchLongTermMemories): Response<ApiResult<LongTermMemories>>
    
    suspend fun saveLongTermMemories(request: UpdateLongTermMemories): Response<Unit>
    
    suspend fun updateLongTermMemoryItems(request: UpdateLongTermMemories): Response<Unit>
    
    suspend fun fetchLongTermMemoryItems(request: FetchLongTermMemories): Response<LongTermMemories>
    
    /**
     * Insert uses its own InsertLongTermMemories request type.
     */
    suspend fun insertLongTermMemories(request: InsertLongTermMemories): Response<Unit>
    
    suspend fun fetchLongTermMemoryList(request: FetchLongTermMemories): Response<LongTermMemoriesAutoSave>
}
