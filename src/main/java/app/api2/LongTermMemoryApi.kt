/*
 * Declares the Retrofit endpoints for long-term memories: creating, listing, updating, activating
 * and bulk deleting them, and switching a persona chat's auto-save on or off. Each suspend method
 * is one request that returns Response, so HTTP errors come back as unsuccessful responses rather
 * than exceptions, and calls share no state.
 */
package app.api2

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories
import com.fenterio.data.request.chatbot.long_term_memories.LongTermMemoriesBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface LongTermMemoryApi {

    @POST("/long-term-memories")
    suspend fun createLongTermMemories(
        @Body insertLongTermMemories: InsertLongTermMemories,
    ): Response<Unit>

    /**
     * The list wraps memories in ApiResult, while getActiveLongTermMemories decodes a bare
     * LongTermMemories for the same query shape.
     */
    @GET("/long-term-memories")
    suspend fun getLongTermMemories(
        @QueryMap queriesAny:HashMap<String, Any>?,
    ): Response<ApiResult<LongTermMemories>>

    @GET("/long-term-memories/active")
    suspend fun getActiveLongTermMemories(
        @QueryMap queriesAny:HashMap<String, Any>?,
    ): Response<LongTermMemories>

    @PUT("/long-term-memories/{longTermMemoryId}")
    suspend fun updateLongTermMemory(
        @Path("longTermMemoryId") longTermMemoryId: String,
        @Body body: LongTermMemoriesBody,
    ): Response<Unit>

    /**
     * Activation is a PUT with no body to the memory's /active path. The Unit result carries only
     * the status.
     */
    @PUT("/long-term-memories/{longTermMemoryId}/active")
    suspend fun activateLongTermMemory(
        @Path("longTermMemoryId") longTermMemoryId: String,
    ): Response<Unit>

    /**
     * A bulk delete with no body, so the selection travels only in the query map.
     */
    @DELETE("/long-term-memories")
    suspend fun deleteLongTermMemories(
        @QueryMap queriesAny:HashMap<String, Any>?,
    ): Response<Unit>

    /**
     * Auto-save is switched by a PUT to separate /on and /off paths. getLongTermMemoriesAutoSave
     * reads the current setting.
     */
    @PUT("/persona-chats/{personaChatId}/long-term-memory-auto-save/on")
    suspend fun enableLongTermMemoryAutoSave(
        @Path("personaChatId") personaChatId: String,
    ): Response<Unit>

    @PUT("/persona-chats/{personaChatId}/long-term-memory-auto-save/off")
    suspend fun disableLongTermMemoryAutoSave(
        @Path("personaChatId") personaChatId: String,
    ): Response<Unit>

    @GET("/persona-chats/{personaChatId}/long-term-memory-auto-save")
    suspend fun getLongTermMemoriesAutoSave(
        @Path("personaChatId") personaChatId: String
    ): Response<LongTermMemoriesAutoSave>

}
