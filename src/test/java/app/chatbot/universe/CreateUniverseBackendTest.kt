package app.chatbot.universe

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api2.UniverseApi
import app.di2.AppComponentImpl
import com.fenterio.App
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.create

/**
 * Creating a universe on the create form: the view model as the app's Hilt graph builds it sends the
 * form to the local backend, which stores it under the signed-in user, and it shows in "my
 * universes".
 */
@RunWith(AndroidJUnit4::class)
class CreateUniverseBackendTest {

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

    /** Runs [block] on the main thread as the screen would, letting the main looper run until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(result.isCompleted) { "no answer within 10 s" }
        return runBlocking { result.await() }
    }

    @Test
    fun aCreatedUniverseIsStoredAndShowsInMyList() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val viewModel = CreateUniverseViewModel(SavedStateHandle(), component.createUniverseUseCaseProvider.get(), component.censorshipUseCaseProvider.get())
        viewModel.name.value = "Sky islands"
        viewModel.introduction.value = "Floating islands above the clouds"
        viewModel.tags.value = listOf(Tag("fantasy"))
        viewModel.setCoverImage(CoverImage("https://img.example/sky.png", 3, 512, 512, "img-1"))
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.createUniverse()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.store().all("universes").none { it.get("name")?.asString == "Sky islands" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val stored = server.store().all("universes").single { it.get("name")?.asString == "Sky islands" }
        assertEquals("1", stored.get("createdBy").asString)
        assertEquals("Floating islands above the clouds", stored.get("introduction").asString)
        assertEquals(0, stored.getAsJsonArray("coverImages")[0].asJsonObject.get("displayOrder").asInt)
        val mine = onMain { component.retrofitProvider.get().create<UniverseApi>().getMyUniverses(hashMapOf()).body()!! }
        assertTrue(mine.data.any { it.id == stored.get("id").asString })
    }

    @Test
    fun aUniverseWithoutACoverIsNotSent() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val viewModel = CreateUniverseViewModel(SavedStateHandle(), component.createUniverseUseCaseProvider.get(), component.censorshipUseCaseProvider.get())
        viewModel.name.value = "Bare world"

        viewModel.createUniverse()
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(server.store().all("universes").none { it.get("name")?.asString == "Bare world" })
    }
}
