package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll

import app.api2.StreamingModeApi
import app.streaming.StreamingManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit

class ChatStreamSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
    private val streamingManager: StreamingManager
): ChatStreamSource {
    private val api = createService.create(StreamingModeApi::class.java)
    /**
     * This is a cold flow, so nothing is sent until it is collected, and each collection starts a
     * new stream.
     */
    override fun streamMessage(insertMessage: InsertMessage): Flow<FindMessageState> {
        return flow {
            // The manager emits into this collector, and flowOn moves that upstream work onto IO
            // while the collector keeps its own context.
            streamingManager.findMessage(insertMessage, this)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This follows the same pattern as streamMessage, for a re-roll request.
     */
    override fun streamReRoll(insertReRoll: InsertReRoll): Flow<FindMessageState> {
        return flow {
            streamingManager.rerollMessage(insertReRoll, this)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchChatBotState(): StreamingModeBody {
        return api.getStreamingMode()
    }

}
