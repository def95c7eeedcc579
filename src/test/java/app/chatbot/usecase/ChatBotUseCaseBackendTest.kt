package app.chatbot.usecase

import com.fenterio.BackendRule
import okhttp3.OkHttpClient
import com.fenterio.seedRetrofit
import app.chatbot.repository.ChatBotRepositoryImpl
import app.chatbot.repository.ChatRoomSettingsRepositoryImpl
import app.datastore.DataStoreManager
import app.remote.ChatBotRemoteDataSourceImpl
import app.remote.ChatStreamSourceImpl
import app.streaming.StreamingManager
import com.google.gson.Gson
import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.ChatRoomSettings
import com.fenterio.core.model.common.Content
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sorting.SortOrder
import java.util.UUID

/**
 * The chat title edit as the title editor's view model drives it: the chat room is read, renamed
 * and read back, and the user's chat list shows the new name, through the use case the Hilt graph
 * builds, its repository and the app's ChatbotApi against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aRenamedChatIsReadBackAndListedUnderItsNewName() = runBlocking {
        val useCase = useCase()

        assertEquals("Mina", useCase.fetchChatRoom("c1").first().getOrThrow().name)
        useCase.updateChatTitle("c1", "Evening talk").first().getOrThrow()
        assertEquals("Evening talk", useCase.fetchChatRoom("c1").first().getOrThrow().name)
        val page = useCase.fetchFeed(SortOrder.UPDATE_AT, limit = 5, skip = 1).getOrThrow()
        assertEquals("Evening talk", page.data.first { it.id == "c1" }.name)
    }

    /** The chat room's send and regenerate: the message and the persona's reply stand in the chat's history. */
    @Test
    fun aSentMessageAndItsRegeneratedReplyStandInTheHistory() = runBlocking {
        val useCase = useCase()

        val sent = listOf(Content("USER_TXT", Body("Hello there"), UUID.randomUUID().toString()))
        val response = useCase.sendMessage("c1", sent, "model-1", "session-1").first().getOrThrow()
        val history = useCase.getHistory("c1").first().getOrThrow().data
        assertEquals(response.reply.id, history[0].id)
        assertEquals("Hello there", history[1].content.single().body.text)

        val reroll = useCase.regenerateMessage("c1", response.reply.id, "model-1").first().getOrThrow()
        assertEquals(reroll.content.first().body.text, useCase.getHistory("c1").first().getOrThrow().data[0].content.first().body.text)
    }

    private fun useCase(): ChatBotUseCase {
        val retrofit = seedRetrofit()
        val settings = object : DataStoreManager<ChatRoomSettings> {
            var stored: ChatRoomSettings? = null
            override suspend fun load() = stored
            override suspend fun save(value: ChatRoomSettings) { stored = value }
        }
        val useCase: ChatBotUseCase = ChatBotUseCaseImpl(
            ChatBotRepositoryImpl(ChatBotRemoteDataSourceImpl(retrofit, retrofit, retrofit), ChatStreamSourceImpl(retrofit, StreamingManager(retrofit.callFactory() as OkHttpClient, Gson()))),
            ChatRoomSettingsRepositoryImpl(settings),
        )
        return useCase
    }
}
