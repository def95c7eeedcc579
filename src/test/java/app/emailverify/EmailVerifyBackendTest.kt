/*
 * Builds the e-mail verification view model on the local backend, with the use case's second
 * dependency resolved from the global Koin context, and checks that a malformed address disables
 * submit and sends nothing. Before the test runs, setup subscribes to the view model's flows and
 * waits for the verified state to load.
 */
package app.emailverify

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.awaitMain
import api.UserRepository
import api2.UserApi2
import com.fenterio.R
import com.fenterio.seedRetrofit
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.create
import setting.SettingUseCase

/**
 * E-mail verification in the settings: an address of the wrong form keeps the screen's view model's submit off with
 * the screen's own message (a new address sent: EmailVerificationFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerifyBackendTest {

    private lateinit var server: BackendServer
    private lateinit var viewModel: EmailVerifyViewModel

    @Before
    fun start() {
        server = BackendServer.start()
        // Koin resolves SettingUseCase's second argument by type from the global context.
        viewModel = EmailVerifyViewModel(SettingUseCase(UserRepository.UserRepositoryImpl(seedRetrofit().create<UserApi2>()), GlobalContext.get().get()))
        // Gives both flows a collector in viewModelScope before the test reads their value.
        viewModel.viewModelScope.launch { viewModel.isSubmitEnable.collect {} }
        viewModel.viewModelScope.launch { viewModel.emailSupportText.collect {} }
        // Waits for the first load of the verified state, so input is given to a ready view model.
        awaitMain { viewModel.verifiedFlow.value != null }
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun addressOfTheWrongFormKeepsSubmitOff() {
        viewModel.onInputChanged("not-an-address")
        // The support text stays null until the input has been validated.
        awaitMain { viewModel.emailSupportText.value != null }

        assertEquals(R.string.setting_mail_check_invalid, viewModel.emailSupportText.value)
        assertFalse(viewModel.isSubmitEnable.value)
        // Submit is clicked anyway to show that it sends nothing while disabled.
        viewModel.onSubmitButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // No verification record reached the server.
        assertTrue(server.store().all("emailVerifications").isEmpty())
    }
}
