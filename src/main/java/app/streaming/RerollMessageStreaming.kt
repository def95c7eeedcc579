/*
 * Streams a reroll of an existing chat message, identified by chatId and messageId, from a
 * server-sent event endpoint and delivers the events as StreamEntity values on the producer's
 * channel. It works like the message stream. It closes the manager's previous source, puts the
 * request fields into the query, and wraps a RerollMessageCallback and the event client in a
 * BackgroundEventSource. It then registers and starts that source through the StreamingManager and
 * suspends until the channel closes.
 */
package app.streaming

import app.config.ApiConfig
import com.fenterio.core.model.common.ChatMessages
import com.fenterio.core.model.common.StreamEntity
import com.fenterio.core.model.common.StreamUnknownError
import com.fenterio.core.model.common.StreamingExceptionType
import com.fenterio.data.request.chatbot.InsertReRoll
import com.google.gson.Gson
import sse.EventSourceClient
import sse.ConnectionStrategy
import sse.BelviViaViewModel
import sse.MainViewModel
import ib.BackgroundEventHandler
import ib.BackgroundEventSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.HttpUrl.Companion.toHttpUrl

suspend fun ProducerScope<StreamEntity>.RerollMessageStreaming(
    manager: StreamingManager,
    reroll: InsertReRoll,
) {
    // Stops the event source of the stream currently held by the manager, since the manager keeps
    // a single call.
    manager.call?.eventSource?.close()
    val REROLL_MESSAGE_STREAMING = ApiConfig.server("https://api.service.example/messages/reroll/stream")
    // Every field is always sent; there is no optional parameter as in the message stream.
    val params = hashMapOf(
        "chatId" to reroll.chatId,
        "messageId" to reroll.messageId,
        "refModelCode" to reroll.refModelCode,
        "platform" to "android",
    )
    val urlBuilder = REROLL_MESSAGE_STREAMING.toHttpUrl().newBuilder()
    // HashMap iteration order sets the order of the query parameters in the URL.
    params.forEach { (key, value) ->
        urlBuilder.addQueryParameter(key, value)
    }
    val url = urlBuilder.build()
    val request = ConnectionStrategy(url.toUri(), null)
    // The manager's OkHttp client is attached here, and the strategy built above only supplies the
    // URI.
    val eventSource = EventSourceClient.Builder(ConnectionStrategy(request.uri, manager.client))
    val listener = RerollMessageCallback(scope = this)
    val call = BackgroundEventSource(
        BackgroundEventSource.Builder(listener, eventSource).apply { threadPriority = 5 }
    )
    // start() acts on manager.call, so the call must be assigned first.
    manager.call = call
    manager.start()
    awaitClose {
        call.close()
        // Another stream may already have taken the manager's slot, so only this call's own
        // reference is cleared.
        if (manager.call === call) manager.call = null
        close()
    }
}

// listener
private class RerollMessageCallback(
    private val scope: ProducerScope<StreamEntity>,
) : BackgroundEventHandler {

    override fun onClosed() {
        // When the source closes, the channel closes too, which ends awaitClose in the producer.
        scope.close()
    }

    override fun onMessage(event: BelviViaViewModel) {
        try {
            val messageDto = Gson().fromJson(
                event.data, ChatMessages::class.java
            )
            // The result of the non-suspending send is ignored, so events that arrive after the
            // channel has closed are lost.
            scope.trySend(messageDto)
        } catch (e: Exception) {
            // A payload that fails to parse yields StreamUnknownError(true) and does not close the
            // channel.
            scope.trySend(StreamUnknownError(true))
        }
    }

    override fun onError(e: Exception) {
        // MainViewModel maps to StreamUnknownError(false); other errors carry their message.
        if (e is MainViewModel) {
            scope.trySend(StreamUnknownError(false))
        } else {
            scope.trySend(StreamingExceptionType.exception(e.message))
        }
    }
}
