package app.chatbot.introduction

import androidx.lifecycle.SavedStateHandle
import app.api2.SceneApi
import app.api2.UniverseApi
import app.chatbot.detail2.awaitMain
import app.chatbot.usecase.ChatBotApiImpl
import app.chatbot.usecase.ChatBotRemoteSource2
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import introduction.IntroductionOptions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.ConsumptionType

/**
 * The scene and universe introductions as their view models load them with the arguments the chat screen's
 * SceneIntroductionListener / UniverseIntroductionListener put there (setupArguments / putArguments), from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SceneUniverseIntroductionBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theSceneIntroductionShowsTheScene() {
        val viewModel = IntroductionViewModel(
            SavedStateHandle(arguments("KEY_SCENE_ID" to "s1", "KEY_SCENE_INTRODUCTION_INPUT_TYPE", "KEY_SCENE_CREATOR_ENABLED")),
            ChatBotApiImpl(seedRetrofit().create(SceneApi::class.java)),
        )
        viewModel.setupTitle()
        awaitMain { viewModel.sceneIdFlow.value != null }
        assertEquals("Corner cafe", viewModel.sceneIdFlow.value?.name)
    }

    @Test
    fun theUniverseIntroductionShowsTheUniverse() {
        val retrofit = seedRetrofit()
        val viewModel = UniverseIntroductionViewModel(
            SavedStateHandle(arguments("KEY_UNIVERSE_ID" to "v1", "KEY_UNIVERSE_INTRODUCTION_INPUT_TYPE", "KEY_UNIVERSE_CREATOR_ENABLED")),
            ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), retrofit.create(SceneApi::class.java)),
        )
        viewModel.load()
        awaitMain { viewModel.universeState.value != null }
        assertEquals("Harbor town", viewModel.universeState.value?.name)
    }

    /** The listeners' arguments: the id, INFORMATION, creator buttons off, options without setting buttons. */
    private fun arguments(id: Pair<String, String>, typeKey: String, creatorKey: String) = mapOf(
        id, typeKey to ConsumptionType.INFORMATION, creatorKey to false,
        IntroductionOptions::class.java.simpleName to IntroductionOptions(isVisibleSettingButtons = false),
    )
}
