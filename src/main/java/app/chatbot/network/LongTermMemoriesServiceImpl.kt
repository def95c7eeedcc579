/*
 * Maps the long-term memory data-source contract onto a LongTermMemoryApi proxy built from the
 * injected Retrofit. Each method unpacks one request object and forwards one piece of it to one
 * endpoint. Fetch and delete calls send queriesAny, toggles send only id, and the item update
 * sends id plus body.
 */
package app.chatbot.network

import retrofit2.Retrofit
import app.api2.LongTermMemoryApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

class LongTermMemoriesServiceImpl(
    @BaseRetrofit retrofit: Retrofit
) : LongTermMemoryRemoteDataSource {

    private val api = retrofit.create(LongTermMemoryApi::class.java)
    override suspend fun fetchLongTermMemories(memories: FetchLongTermMemories) =
        api.getLongTermMemories(memories.queriesAny)

    override suspend fun fetchLongTermMemoryList(memories: FetchLongTermMemories) =
        api.getLongTermMemoriesAutoSave(memories.id)

    override suspend fun fetchLongTermMemoryItems(memories: FetchLongTermMemories) =
        api.getActiveLongTermMemories(memories.queriesAny)


    /**
     * Despite its name, this calls the activate endpoint and sends only the id, not the body.
     */
    override suspend fun updateLongTermMemories(memories: UpdateLongTermMemories) =
        api.activateLongTermMemory(memories.id)


    /**
     * This calls the endpoint that disables auto-save, using only the id.
     */
    override suspend fun syncLongTermMemories(memories: UpdateLongTermMemories) =
        api.disableLongTermMemoryAutoSave(memories.id)

    override suspend fun deleteLongTermMemories(memories: DeleteLongTermMemories) =
        api.deleteLongTermMemories(memories.queriesAny)

    /**
     * This calls the endpoint that enables auto-save.
     */
    override suspend fun saveLongTermMemories(memories: UpdateLongTermMemories) =
        api.enableLongTermMemoryAutoSave(memories.id)

    override suspend fun updateLongTermMemoryItems(memories: UpdateLongTermMemories) =
        api.updateLongTermMemory(memories.id, memories.body)

    /**
     * Only insertion sends the whole request object rather than one of its fields.
     */
    override suspend fun insertLongTermMemories(memories: InsertLongTermMemories) =
        api.createLongTermMemories(memories)


}
