package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

/**
 * Update, active and auto-save on/off calls all take UpdateLongTermMemories, so that one type must
 * carry each call's fields. List results are non-null, while single results may be null.
 */
interface LongTermMemoryRemoteDataSource {
    suspend fun updateLongTermMemories(request: UpdateLongTermMemories): G_2<Unit>
    
    suspend fun syncLongTermMemories(request: UpdateLongTermMemories): G_2<Unit>
    
    suspend fun deleteLongTermMemories(request: DeleteLongTermMemories): G_2<Unit>
    
    suspend fun fetchLongTermMemories(request: FetchLongTermMemories): G_2<ApiResult<LongTermMemories>>
    
    suspend fun saveLongTermMemories(request: UpdateLongTermMemories): G_2<Unit>
    
    suspend fun updateLongTermMemoryItems(request: UpdateLongTermMemories): G_2<Unit>
    
    suspend fun fetchLongTermMemoryItems(request: FetchLongTermMemories): G_2<LongTermMemories>
    
    suspend fun insertLongTermMemories(request: InsertLongTermMemories): G_2<Unit>
    
    suspend fun fetchLongTermMemoryList(request: FetchLongTermMemories): G_2<LongTermMemoriesAutoSave>
}
