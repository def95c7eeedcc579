package app.data.repository

import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

/**
 * The first four calls return EntityResult. The list, sync, save and item calls return Any and
 * must be cast.
 */
interface LongTermMemoriesRepository {

    suspend fun fetchMemories(memoryRequest: FetchLongTermMemories): EntityResult

    suspend fun insertMemories(memoryRequest: InsertLongTermMemories): EntityResult

    suspend fun updateMemories(memoryRequest: UpdateLongTermMemories): EntityResult

    suspend fun deleteMemories(memoryRequest: DeleteLongTermMemories): EntityResult

    suspend fun fetchMemoryList(fetchRequest: FetchLongTermMemories): Any

    /**
     * Sync, save and item updates share one request type, so the method chosen decides the
     * operation.
     */
    suspend fun syncMemories(memoryRequest: UpdateLongTermMemories): Any

    suspend fun saveMemories(memoryRequest: UpdateLongTermMemories): Any

    suspend fun updateMemoryItems(memoryRequest: UpdateLongTermMemories): Any

    suspend fun fetchMemoryItems(fetchRequest: FetchLongTermMemories): Any
}
