package changepassword

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import api.UserRepository
import api2.UserApi2
import com.fenterio.domain.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.create

/**
 * A wrong current password: the server refuses with 400 INVALID_CURRENT_PASSWORD, the use case
 * hands the parsed ServerError back, and the screen's error handler marks the password field with a message saying so.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordErrorTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun wrongCurrentPasswordMarksTheField() = runBlocking {
        val retrofit = seedRetrofit()
        val viewModel = ChangePasswordViewModel(ChangePasswordUseCase(UserRepository.UserRepositoryImpl(retrofit.create<UserApi2>())))

        val error = viewModel.useCase("not-the-password", "new-password").exceptionOrNull() as ServerError
        handleServerError(error, viewModel)

        assertEquals(false, viewModel.newPasswordValid.value)
        assertEquals("The current password is not correct.", ApplicationProvider.getApplicationContext<Context>().getString(viewModel.newPasswordMessage.value!!))
        assertEquals("password", server.store().all("users").first().get("_password").asString)
    }
}
