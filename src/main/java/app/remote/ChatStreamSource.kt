/*
 * Declares chat streaming: sending a message or rerolling one each yields a flow of
 * FindMessageState updates, and a single suspend call reads the streaming mode.
 */
package app.remote

import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll

import kotlinx.coroutines.flow.Flow

interface ChatStreamSource {
    fun streamMessage(
        insertMessage: InsertMessage
    ): Flow<FindMessageState>

    fun streamReRoll(
        insertReRoll: InsertReRoll
    ): Flow<FindMessageState>

    suspend fun fetchChatBotState(): StreamingModeBody
}
