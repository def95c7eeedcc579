package com.fenterio.main.my.edit.writername

import app.chatbot.detail2.awaitMain
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import android.os.Looper
import api.UserRepository
import api2.UserApi2
import app.di2.UserState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.create
import writername.edit.EditWriternameUseCase

/**
 * Editing the writer name on the my page: the current name cannot be saved again, a new one is
 * sent to the local backend, and once it is accepted the app's user state holds it.
 */
@RunWith(RobolectricTestRunner::class)
class EditWriternameBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun newWriterNameIsSavedAndKept() = runBlocking {
        val retrofit = seedRetrofit()
        // The app's one UserState, as app.di.DataDefinitions declares it (that module is not in yet).
        loadKoinModules(module { single { UserState() } })
        val userState = GlobalContext.get().get<UserState>()
        userState.userId = "1"
        userState.writerName = "Tester"
        val viewModel = EditWriternameViewModel(EditWriternameUseCase(UserRepository.UserRepositoryImpl(retrofit.create<UserApi2>())))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.canSave.value)

        viewModel.writerNameState.value = "Novelist"
        viewModel.updateWriterName()
        awaitMain { userState.writerName == "Novelist" }

        assertEquals("Novelist", userState.writerName)
        assertEquals("Novelist", server.store().get("users", "1").get("writername").asString)
    }

    @Test
    fun aValidNewNameShowsNoError() {
        loadKoinModules(module { single { UserState() } })
        GlobalContext.get().get<UserState>().writerName = "Tester"
        val viewModel = EditWriternameViewModel(EditWriternameUseCase(UserRepository.UserRepositoryImpl(seedRetrofit().create<UserApi2>())))

        viewModel.writerNameState.value = "Novelist"
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.nameErrorMessage.value)
    }
}
