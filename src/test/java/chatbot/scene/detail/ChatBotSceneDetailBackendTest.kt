package chatbot.scene.detail

import androidx.lifecycle.SavedStateHandle
import app.api2.SceneApi
import app.chatbot.detail2.awaitMain
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.repository.AlviLorRepositoryImpl
import app.chatbot.usecase.AlviLorUseCaseImpl
import app.chatbot.usecase.ChatBotApiImpl
import app.data.repository.UserHateRepositoryImpl
import app.remote.AlviLorRemoteSourceImpl
import app.usecase.UserHateUseCaseImpl
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scene detail as its view model loads it with the arguments ChatBotSceneDetailFragment.setSceneArguments
 * puts there, against the local backend: the scene shows, and a like reaches the server, which keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotSceneDetailBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theSceneShowsAndALikeStandsInTheNextRead() {
        val retrofit = seedRetrofit()
        val viewModel = ChatBotSceneDetailViewModel(
            SavedStateHandle(mapOf("KEY_SCENE_ID" to "s1", "KEY_MY_TAB" to false)),
            ChatBotApiImpl(retrofit.create(SceneApi::class.java)),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
            AlviLorUseCaseImpl(AlviLorRepositoryImpl(AlviLorRemoteSourceImpl(retrofit))),
        )
        viewModel.loadScene()
        awaitMain { viewModel.rawReviews.value != null }
        assertEquals("Corner cafe", viewModel.sceneState.value?.name)
        // The loaded scene brings its reviews (loadReviews) for the page's review preview.
        assertEquals(listOf("A scene I come back to"), viewModel.rawReviews.value?.map { it.review })

        viewModel.toggleLike()
        awaitMain { viewModel.isLoadingFlow.value }
        // Signed out (no user id in UserState) the scene is read from its public route, so the like is seen in the store.
        val scene = server.store().get("scenes", "s1")
        assertEquals("[\"1\"]", scene.get("_likedBy").toString())
        assertEquals(1L, scene.getAsJsonObject("statistics").get("numLikes").asLong)
    }
}
