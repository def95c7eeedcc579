package J2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api2.ChatbotApi
import app.chatbot.detail2.awaitMain
import app.di2.AppComponentImpl
import com.fenterio.App
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.create

/**
 * Creating a character on the create form: the view model as the app's Hilt graph builds it, sent
 * the way CreatePersonaFragment's send button sends it, is stored under the signed-in user and shows
 * in "my characters".
 */
@RunWith(AndroidJUnit4::class)
class CreatePersonaBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        FirebaseAuth.getInstance().signInWithCustomToken("seed-user-1")
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun aCreatedCharacterIsStoredAndShowsInMyList() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val viewModel = CreatePersonaViewModel(SavedStateHandle(), component.createPersonaUseCaseProvider.get(), component.censorshipUseCaseProvider.get())
        viewModel.name.value = "Mira"
        viewModel.introduction.value = "A lighthouse keeper"
        viewModel.setCoverImages(listOf(CoverImage("https://img.example/mira.png", 0, 512, 512, "img-2")))

        viewModel.viewModelScope.launch { CreatePersonaCoroutine(viewModel).run() }
        awaitMain { server.store().all("personas").any { it.get("name")?.asString == "Mira" } }
        val mine = CoroutineScope(Dispatchers.Main).async { component.retrofitProvider.get().create<ChatbotApi>().getMyPersonas(hashMapOf()).body()!! }
        awaitMain { mine.isCompleted }

        val stored = server.store().all("personas").single { it.get("name")?.asString == "Mira" }
        assertEquals("1", stored.get("createdBy").asString)
        assertTrue(runBlocking { mine.await() }.data.any { it.id == stored.get("id").asString })
    }
}
