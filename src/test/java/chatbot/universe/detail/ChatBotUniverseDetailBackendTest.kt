package chatbot.universe.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api2.SceneApi
import app.api2.UniverseApi
import app.chatbot.detail2.awaitMain
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.repository.AlviLorRepositoryImpl
import app.chatbot.usecase.AlviLorUseCaseImpl
import app.chatbot.usecase.ChatBotRemoteSource2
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
import kotlinx.coroutines.launch

/**
 * The universe detail as its view model loads it with the arguments ChatBotUniverseDetailFragment.setUniverseArgs
 * puts there, against the local backend: the universe and its seeded review show, and the like button's job stores a like
 * that the next read shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotUniverseDetailBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theUniverseShowsAndALikeStandsInTheNextRead() {
        val retrofit = seedRetrofit()
        val viewModel = ChatBotUniverseDetailViewModel(
            SavedStateHandle(mapOf("KEY_UNIVERSE_ID" to "v1", "KEY_MY_TAB" to false)),
            ChatBotRemoteSource2(retrofit.create(UniverseApi::class.java), retrofit.create(SceneApi::class.java)),
            UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit))),
            AlviLorUseCaseImpl(AlviLorRepositoryImpl(AlviLorRemoteSourceImpl(retrofit))),
        )
        // As the fragment's onBindingCreated starts it: the universe, then its reviews (review()).
        viewModel.viewModelScope.launch { viewModel.findUniverse() }
        awaitMain { viewModel.persona.value != null }
        assertEquals("Harbor town", viewModel.universe.value?.name)
        assertEquals(1, viewModel.persona.value)
        assertEquals(listOf("The harbor at night is worth the trip"), viewModel.reviewsSource.value.map { it.review })

        ToggleLikeJob(viewModel)()
        awaitMain { server.store().get("universes", "v1").has("_likedBy") }
        viewModel.loadDetails()
        awaitMain { viewModel.universe.value?.isLiked == true }
    }
}
