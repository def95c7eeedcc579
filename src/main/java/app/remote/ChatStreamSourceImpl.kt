/*
 * Turns message sends and rerolls into flows by running a streaming helper inside channelFlow,
 * passing it the shared StreamingManager and the request. The streaming mode is read with a plain
 * Retrofit call. The flows are cold, so no work starts until collection begins, and each new
 * collector runs the helper again.
 */
package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll

import app.api2.StreamingModeApi
import app.streaming.FindMessageStreaming
import app.streaming.RerollMessageStreaming
import app.streaming.StreamingManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit

class ChatStreamSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
    private val streamingManager: StreamingManager
): ChatStreamSource {
    private val api = createService.create(StreamingModeApi::class.java)
    override fun streamMessage(insertMessage: InsertMessage): Flow<FindMessageState> {
        return channelFlow {
            // The manager's stream sends into this channel, and flowOn moves that upstream work onto IO
            // while the collector keeps its own context.
            FindMessageStreaming(streamingManager, insertMessage)
        }.flowOn(Dispatchers.IO)
    }

    override fun streamReRoll(insertReRoll: InsertReRoll): Flow<FindMessageState> {
        // Same shape as streamMessage, but with the reroll helper, also run on IO.
        return channelFlow {
            RerollMessageStreaming(streamingManager, insertReRoll)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchChatBotState(): StreamingModeBody {
        // A single suspend call that does not touch the StreamingManager.
        return api.getStreamingMode()
    }

}
