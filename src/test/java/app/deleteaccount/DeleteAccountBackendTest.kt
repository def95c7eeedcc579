package app.deleteaccount

import android.os.Looper
import androidx.lifecycle.viewModelScope
import api.UserRepository
import api2.UserApi2
import app.chatbot.detail2.awaitMain
import app.deleteaccount.DeleteAccountViewModel.DeleteAccountState
import app.di2.UserState
import com.fenterio.BackendRule
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.seedRetrofit
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.create

/**
 * Deleting the account from the settings: a wrong password comes back as the backend's error code
 * and keeps the account; the right one closes it on the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun wrongPasswordKeepsTheAccountRightOneClosesIt() {
        GlobalContext.get().get<UserState>().userId = "1"
        val viewModel = DeleteAccountViewModel(DeleteAccountUseCase(UserRepository.UserRepositoryImpl(seedRetrofit().create<UserApi2>())))
        val states = ArrayList<DeleteAccountState>()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { states += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.passwordInput.value = "not-the-password"
        viewModel.deleteAccount()
        awaitMain { states.size == 1 }
        assertEquals(DeleteAccountState.Error(ErrorCode.INVALID_CURRENT_PASSWORD), states[0])
        assertNull(server.store().get("users", "1").get("_closedAt"))

        viewModel.passwordInput.value = "password"
        viewModel.deleteAccount()
        awaitMain { states.size == 2 }
        assertEquals(DeleteAccountState.Idle, states[1])
        assertNotNull(server.store().get("users", "1").get("_closedAt"))
    }
}
