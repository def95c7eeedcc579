package app.chatbot.detail2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.repository.AlviLorRepositoryImpl
import app.chatbot.repository.ChatBotRepositoryImpl
import app.chatbot.repository.ChatRoomSettingsRepositoryImpl
import app.chatbot.usecase.AlviLorUseCaseImpl
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.ChatBotUseCaseImpl
import app.data.repository.AssetHateRepositoryImpl
import app.data.repository.UserHateRepositoryImpl
import app.datastore.DataStoreManager
import app.remote.AlviLorRemoteSourceImpl
import app.remote.ChatBotRemoteDataSourceImpl
import app.remote.ChatStreamSourceImpl
import app.streaming.StreamingManager
import app.usecase.AssetHateUseCaseImpl
import app.usecase.UserHateUseCaseImpl
import chatbot.api.ChatbotQueryApiImpl
import com.fenterio.BackendRule
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.ChatRoomSettings
import com.fenterio.core.model.common.MyAlviLorListResult
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.seedRetrofit
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.ConsumptionType

/**
 * The character detail as its view model loads it with the arguments ChatBotCharacterDetailFragment.setArgs
 * puts there, against the local backend (the detail shown and liked: ChatBotCharacterDetailFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotCharacterDetailBackendTest {

    @get:Rule
    val backend = BackendRule()

    /** An id the server does not hold: the load fails with NOT_EXIST_PERSONA, which the screen shows as its own message. */
    @Test
    fun aMissingPersonaFailsWithItsOwnCode() {
        val viewModel = detailViewModel("9999")
        val events = mutableListOf<ViewEvent?>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events.add(it) } }
        awaitMain { events.isNotEmpty() }
        assertEquals(ViewEvent.LoadFailure(ErrorCode.NOT_EXIST_PERSONA), events.first())
        assertTrue(viewModel.personaFlow.value == null)
    }

    /** The persona in use heads a later page of the user's personas (no add entry there): the page loads, led by it. */
    @Test
    fun personaInUseFirstOnALaterPageLeadsThatPage() {
        val viewModel = detailViewModel("1")
        val persona = Gson().fromJson("""{"id": "a9", "name": "Kai"}""", AlviLor::class.java)
        viewModel.alviLorState.value = persona
        val items = runBlocking { MyUserPersonasPagingSource(viewModel).mapItems(MyAlviLorListResult(page = 2, data = listOf(persona)), false) }
        assertEquals(listOf("a9"), items.map { it.id })
    }

    private fun detailViewModel(personaId: String): ChatBotCharacterDetailViewModel {
        val retrofit = seedRetrofit()
        val state = SavedStateHandle(
            mapOf("KEY_PERSONA_ID" to personaId, "KEY_PERSONA_DETAIL_INPUT_TYPE" to ConsumptionType.CONSUMPTION.ordinal, "KEY_MY_TAB" to false)
        )
        return ChatBotCharacterDetailViewModel(
            state,
            chatBotUseCase(),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
            AlviLorUseCaseImpl(AlviLorRepositoryImpl(AlviLorRemoteSourceImpl(retrofit))),
            AssetHateUseCaseImpl(AssetHateRepositoryImpl(ChatbotQueryApiImpl(retrofit))),
        )
    }
}

/** The chat bot use case as the Hilt graph builds it, on the local backend. */
fun chatBotUseCase(): ChatBotUseCase {
    val retrofit = seedRetrofit()
    val settings = object : DataStoreManager<ChatRoomSettings> {
        var stored: ChatRoomSettings? = null
        override suspend fun load() = stored
        override suspend fun save(value: ChatRoomSettings) { stored = value }
    }
    return ChatBotUseCaseImpl(
        ChatBotRepositoryImpl(ChatBotRemoteDataSourceImpl(retrofit, retrofit, retrofit), ChatStreamSourceImpl(retrofit, StreamingManager(retrofit.callFactory() as OkHttpClient, Gson()))),
        ChatRoomSettingsRepositoryImpl(settings),
    )
}

/** Runs the main looper until [done] holds (the requests answer on other threads), at most 10 s. */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > until) throw AssertionError("not reached in 10 s")
        Thread.sleep(20)
    }
}
