package app.chatbot.introduction

import androidx.lifecycle.SavedStateHandle
import app.api2.SceneApi
import app.api2.UniverseApi
import app.chatbot.detail2.awaitMain
import app.chatbot.detail2.chatBotUseCase
import app.chatbot.usecase.ChatBotRemoteSource2
import app.data.repository.AssetHateRepositoryImpl
import app.usecase.AssetHateUseCaseImpl
import chatbot.api.ChatbotQueryApiImpl
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The character introduction as its view model loads it with the ids ChatBotFragment.openCharacterIntroduction
 * hands ChatBotCharacterIntroductionFragment.initArguments, against the local backend: the persona, its
 * universe and its scene show.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotCharacterIntroductionBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theIntroductionShowsThePersonaItsUniverseAndScene() {
        val retrofit = seedRetrofit()
        val rooms = ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), retrofit.create(SceneApi::class.java))
        val viewModel = ChatBotCharacterIntroductionViewModel(
            SavedStateHandle(mapOf("KEY_PERSONA_ID" to "1", "KEY_UNIVERSE_ID" to "v1", "KEY_SCENE_ID" to "s1")),
            chatBotUseCase(), rooms, rooms,
            AssetHateUseCaseImpl(AssetHateRepositoryImpl(ChatbotQueryApiImpl(retrofit))),
        )
        awaitMain { viewModel.personaFlow.value != null && viewModel.universeFlow.value != null && viewModel.sceneFlow.value != null }
        assertEquals(listOf("Mina", "Harbor town", "Corner cafe"),
            listOf(viewModel.personaFlow.value?.name, viewModel.universeFlow.value?.name, viewModel.sceneFlow.value?.name))
    }
}
