package app.chatbot.universe

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.AppComponentImpl
import com.fenterio.App
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The universe create form's rule (CreateUniverseScreenTest covers the create itself): the view model
 * as the app's Hilt graph builds it sends nothing without a cover image.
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

    @Test
    fun aUniverseWithoutACoverIsNotSent() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val viewModel = CreateUniverseViewModel(SavedStateHandle(), component.createUniverseUseCaseProvider.get(), component.censorshipUseCaseProvider.get())
        viewModel.name.value = "Bare world"

        val scope = viewModel.viewModelScope.coroutineContext.job
        val running = scope.children.toSet()
        viewModel.createUniverse()
        shadowOf(Looper.getMainLooper()).idle()

        // The create's coroutine has ended: a request sent would hold it until the stand-in stored its answer.
        assertTrue(scope.children.none { it !in running })
        assertTrue(server.store().all("universes").none { it.get("name")?.asString == "Bare world" })
    }
}
