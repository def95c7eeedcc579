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
import sse.EventSourceClient as f_2
import sse.ConnectionStrategy as i_2
import sse.BelviViaViewModel as j
import sse.MainViewModel as p_2
import ib.BackgroundEventHandler as a_2
import ib.BackgroundEventSource as e_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.HttpUrl.Companion.toHttpUrl

suspend fun ProducerScope<StreamEntity>.FindMessageStreaming(
    manager: StreamingManager,
    message: InsertMessage,
) {
    // This runs before manager.call is replaced below, so it acts on the previous stream's value.
    manager.call?.eventSource?.close()
    // The TypeToken keeps the List<Content> element type for Gson, which a plain class literal
    // would lose.
    val contentType = object : TypeToken<List<Content>>() {}.type
    val content = manager.gson.toJson(message.content, contentType)
    val FIND_MESSAGE_STREAMING = ApiConfig.server("https://api.service.example/messages/stream")
    val params = mutableMapOf<String, String?>(
        "chatId" to message.chatId,
        "content" to content,
        "refModelCode" to message.refModelCode,
        "platform" to "android",
    )
    // rerollMessageId is sent only when it is non-null and non-empty.
    if (message.rerollMessageId.isNullOrEmpty().not()) {
        params["rerollMessageId"] = message.rerollMessageId
    }
    val urlBuilder = FIND_MESSAGE_STREAMING.toHttpUrl().newBuilder()
    // A null value is sent as the text "null", because toString() on null yields that.
    params.forEach { (key, value) ->
        urlBuilder.addQueryParameter(key, value.toString())
    }
    val url = urlBuilder.build()
    val request = i_2(url.toUri(), null)
    val eventSource = f_2.Builder(i_2(request.uri, manager.client))
    val listener = FindMessageCallback(scope = this)
    val call = e_2(
        e_2.Builder(listener, eventSource).apply { threadPriority = 5 }
    )
    manager.call = call
    manager.start()
    // Suspends until the collector cancels or the channel closes, then clears call so the next
    // start sees no old stream.
    awaitClose {
        call.close()
        if (manager.call === call) manager.call = null
        close()
    }
}

private class FindMessageCallback(
    private val scope: ProducerScope<StreamEntity>,
) : a_2 {

    override fun onClosed() {
        scope.close()
    }

    override fun onMessage(event: j) {
        try {
            // A payload that fails to parse is reported as StreamUnknownError(true), and later
            // events still arrive.
            val messageDto = Gson().fromJson(
                event.data,
                ChatMessages::class.java
            )
            // trySend never suspends; if the channel is closed or full, the item is dropped.
            scope.trySend(messageDto)
        } catch (e: Exception) {
            scope.trySend(StreamUnknownError(true))
        }
    }

    override fun onError(e: Exception) {
        if (e is p_2) {
            scope.trySend(StreamUnknownError(false))
        } else {
            scope.trySend(StreamingExceptionType.exception(e.message))
        }
    }
}
