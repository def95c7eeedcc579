package sse

import app.config.ApiConfig
import com.fenterio.BackendRule
import com.google.gson.JsonParser
import ib.BackgroundEventHandler
import ib.BackgroundEventSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * A message sent over the chat stream (the request FindMessageStreaming makes) reaches the local
 * backend, which fenterio.server points ApiConfig at, and the character's reply streams back through
 * the app's SSE client until the server ends the stream.
 */
class EventSourceClientBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun streamedReplyArrivesAndIsStored() {
        val before = server.store().all("messages").size
        val url = ApiConfig.server("https://api.service.example/messages/stream").toHttpUrl().newBuilder()
            .addQueryParameter("chatId", "c1")
            .addQueryParameter("content", """[{"key":"USER_TXT","body":{"text":"Hello there"},"uuid":"u-1"}]""")
            .addQueryParameter("platform", "android")
            .build()
        // The seed's first user, named in the Authorization header as the app's interceptor would.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "seed-user-1").build())
            }
            .build()

        val texts = mutableListOf<String>()
        var finalEvent = false
        var error: Exception? = null
        val ended = CountDownLatch(1)
        val handler = object : BackgroundEventHandler {
            override fun onMessage(event: BelviViaViewModel) {
                val json = JsonParser.parseString(event.data).asJsonObject
                texts.add(json.get("text").asString)
                finalEvent = json.get("isFinal").asBoolean
            }

            override fun onClosed() = ended.countDown()

            override fun onError(e: Exception) {
                error = e
                ended.countDown()
            }
        }
        val source = BackgroundEventSource(
            BackgroundEventSource.Builder(handler, EventSourceClient.Builder(ConnectionStrategy(url.toUri(), client)))
        )
        source.executor.execute(BackgroundEventSource.Runner(source))

        assertTrue(ended.await(20, TimeUnit.SECONDS))
        assertEquals(null, error)
        assertTrue(finalEvent)
        assertTrue(texts.joinToString("").isNotBlank())
        // The sent message and the character's reply are both kept.
        assertEquals(before + 2, server.store().all("messages").size)
    }
}
