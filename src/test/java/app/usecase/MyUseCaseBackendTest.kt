package app.usecase

import app.chatbot.network.AccountRemoteDataSourceImpl
import app.chatbot.network.ScheduleRemoteDataSourceImpl
import app.chatbot.network.UserRemoteDataSourceImpl
import app.data.repository.BalanceRepositoryImpl
import app.data.repository.FingerprintRepositoryImpl
import app.data.repository.UserRepositoryImpl
import com.fenterio.BackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The splash's fingerprint registration (SplashViewModel.registerFingerprint calls fetchRecord)
 * through the use case and its repository reaches the local backend, which keeps it.
 */
class MyUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun registeredFingerprintIsKept() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val useCase = MyUseCaseImpl(UserRepositoryImpl(UserRemoteDataSourceImpl(retrofit)), BalanceRepositoryImpl(AccountRemoteDataSourceImpl(retrofit)), FingerprintRepositoryImpl(ScheduleRemoteDataSourceImpl(retrofit)))

        assertTrue(useCase.fetchRecord("fp-4567").first().isSuccess)
        val stored = server.store().all("fingerprints").single()
        assertEquals("fp-4567", stored.get("fingerprint").asString)
        assertEquals("AOS", stored.get("platform").asString)
    }
}
