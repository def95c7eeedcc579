package changepassword

import com.fenterio.seedRetrofit
import api.UserRepository
import api2.UserApi2
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.create

/**
 * Changing the password on the settings screen: the use case sends the current and the new
 * password to the local backend, which changes it.
 */
class ChangePasswordBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun currentAndNewPasswordChangeIt() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase = ChangePasswordUseCase(UserRepository.UserRepositoryImpl(retrofit.create<UserApi2>()))

        assertTrue(useCase("password", "new-password").isSuccess)
        assertEquals("new-password", server.store().all("users").first().get("_password").asString)
    }
}
