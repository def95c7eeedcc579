/*
 * Implements LongTermMemoriesRepository by handing each request object, unchanged, to the
 * LongTermMemoryRemoteDataSource method with the matching name and returning its Retrofit response
 * as is. No step catches exceptions, reads status codes or unwraps bodies, so anything thrown by
 * the data source propagates to the caller, and checking Response.isSuccessful is left to the
 * caller.
 */
package app.data.repository

import app.chatbot.network.LongTermMemoryRemoteDataSource
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories
import retrofit2.Response

class LongTermMemoriesRepositoryImpl(
    private val longTermMemoriesRemoteDataSource: LongTermMemoryRemoteDataSource
) : LongTermMemoriesRepository {
    /**
     * Returns the ApiResult-wrapped form; fetchMemoryItems at the end asks with the same request
     * type for a bare LongTermMemories.
     */
    override suspend fun fetchMemories(memoryRequest: FetchLongTermMemories): Response<ApiResult<LongTermMemories>> {
        return longTermMemoriesRemoteDataSource.fetchLongTermMemories(memoryRequest)
    }

    override suspend fun insertMemories(memoryRequest: InsertLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.insertLongTermMemories(memoryRequest)
    }

    override suspend fun updateMemories(memoryRequest: UpdateLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.updateLongTermMemories(memoryRequest)
    }

    override suspend fun deleteMemories(memoryRequest: DeleteLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.deleteLongTermMemories(memoryRequest)
    }

    /**
     * Same request type as fetchMemories, answered with the LongTermMemoriesAutoSave model
     * instead.
     */
    override suspend fun fetchMemoryList(fetchRequest: FetchLongTermMemories): Response<LongTermMemoriesAutoSave> {
        return longTermMemoriesRemoteDataSource.fetchLongTermMemoryList(fetchRequest)
    }

    /**
     * This, saveMemories and updateMemoryItems each take UpdateLongTermMemories like
     * updateMemories; only the method called decides which data source call runs.
     */
    override suspend fun syncMemories(memoryRequest: UpdateLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.syncLongTermMemories(memoryRequest)
    }

    override suspend fun saveMemories(memoryRequest: UpdateLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.saveLongTermMemories(memoryRequest)
    }

    override suspend fun updateMemoryItems(memoryRequest: UpdateLongTermMemories): Response<Unit> {
        return longTermMemoriesRemoteDataSource.updateLongTermMemoryItems(memoryRequest)
    }

    override suspend fun fetchMemoryItems(fetchRequest: FetchLongTermMemories): Response<LongTermMemories> {
        return longTermMemoriesRemoteDataSource.fetchLongTermMemoryItems(fetchRequest)
    }
}
