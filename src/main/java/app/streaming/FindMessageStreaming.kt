/*
 * Streams the reply to a chat message from a server-sent event endpoint and delivers each event as
 * a StreamEntity on the producer's channel. It builds the query URL from the message, wraps a
 * FindMessageCallback and the event client in a BackgroundEventSource, and stores that source in
 * the StreamingManager before starting it. It then suspends until the channel closes. The callback
 * sends parsed messages or error entities into the same scope and closes it when the stream ends.
 */
package app.streaming

import app.config.ApiConfig
import com.fenterio.core.model.common.ChatMessages
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.StreamEntity
import com.fenterio.core.model.common.StreamUnknownError
import com.fenterio.core.model.common.StreamingExceptionType
import com.fenterio.data.request.chatbot.InsertMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import sse.EventSourceClient
import sse.ConnectionStrategy
import sse.BelviViaViewModel
import sse.MainViewModel
import ib.BackgroundEventHandler
import ib.BackgroundEventSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.HttpUrl.Companion.toHttpUrl

suspend fun ProducerScope<StreamEntity>.FindMessageStreaming(
    manager: StreamingManager,
    message: InsertMessage,
) {
    // The manager holds only one source, so any stream still stored there is shut down before this
    // one replaces it.
    manager.call?.eventSource?.close()
    val contentType = object : TypeToken<List<Content>>() {}.type
    // The content list goes into the query as one JSON string; the explicit List<Content> type
    // makes Gson serialize it as a list of that element type.
    val content = manager.gson.toJson(message.content, contentType)
    val FIND_MESSAGE_STREAMING = ApiConfig.server("https://api.service.example/messages/stream")
    val params = mutableMapOf<String, String?>(
        "chatId" to message.chatId,
        "content" to content,
        "refModelCode" to message.refModelCode,
        "platform" to "android",
    )
    // rerollMessageId is added only when it is neither null nor empty; otherwise it is left out of
    // the URL.
    if (message.rerollMessageId.isNullOrEmpty().not()) {
        params["rerollMessageId"] = message.rerollMessageId
    }
    val urlBuilder = FIND_MESSAGE_STREAMING.toHttpUrl().newBuilder()
    params.forEach { (key, value) ->
        urlBuilder.addQueryParameter(key, value.toString())
    }
    val url = urlBuilder.build()
    // Only the URI of this strategy is used; the one given to the builder carries the manager's
    // OkHttp client.
    val request = ConnectionStrategy(url.toUri(), null)
    val eventSource = EventSourceClient.Builder(ConnectionStrategy(request.uri, manager.client))
    val listener = FindMessageCallback(scope = this)
    val call = BackgroundEventSource(
        BackgroundEventSource.Builder(listener, eventSource).apply { threadPriority = 5 }
    )
    // This must be set before start(), which reads manager.call to decide what to run.
    manager.call = call
    manager.start()
    awaitClose {
        call.close()
        // The manager's reference is cleared only if it still points to this call, because a later
        // stream may already have replaced it.
        if (manager.call === call) manager.call = null
        close()
    }
}

private class FindMessageCallback(
    private val scope: ProducerScope<StreamEntity>,
) : BackgroundEventHandler {

    override fun onClosed() {
        // Closing the channel releases awaitClose in the producer, which then runs its cleanup.
        scope.close()
    }

    override fun onMessage(event: BelviViaViewModel) {
        try {
            val messageDto = Gson().fromJson(
                event.data,
                ChatMessages::class.java
            )
            // trySend does not suspend, and its result is ignored, so an event that arrives after
            // the channel closes is dropped.
            scope.trySend(messageDto)
        } catch (e: Exception) {
            // Data that does not parse as ChatMessages becomes StreamUnknownError(true), and the
            // stream keeps running.
            scope.trySend(StreamUnknownError(true))
        }
    }

    override fun onError(e: Exception) {
        if (e is MainViewModel) {
            scope.trySend(StreamUnknownError(false))
        } else {
            scope.trySend(StreamingExceptionType.exception(e.message))
        }
    }
}
