package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

/**
 * Update, active and auto-save on/off calls all take UpdateLongTermMemories, so that one type must
 * carry each call's fields. List results are non-null, while single results may be null.
 */
interface LongTermMemoryRemoteDataSource {
    suspend fun updateLongTermMemoriesActive(request: UpdateLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun updateMemoryAutoSaveOff(request: UpdateLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun deleteLongTermMemories(request: DeleteLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun fetchLongTermMemories(request: FetchLongTermMemories): G_2<List<LongTermMemoryLatest>>
    
    suspend fun updateMemoryAutoSaveOn(request: UpdateLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun updateLongTermMemories(request: UpdateLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun findLongTermMemoriesActive(request: FetchLongTermMemories): G_2<List<LongTermMemoryLatest>>
    
    suspend fun insertLongTermMemories(request: InsertLongTermMemories): G_2<LongTermMemoryLatest?>
    
    suspend fun findLongTermMemoryAutoSave(request: FetchLongTermMemories): G_2<LongTermMemoryLatest?>
}
