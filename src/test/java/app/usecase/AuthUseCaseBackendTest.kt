package app.usecase

import app.chatbot.network.AuthRemoteDataSourceImpl
import app.data.repository.AuthRepositoryImpl
import com.fenterio.BackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The password sign-in (SignInPasswordViewModel calls updatePersona(username, password)) through the
 * use case and its repository reaches the local backend, which answers a custom token only for the
 * stored password.
 */
class AuthUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun passwordSignInAnswersCustomToken() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val useCase = AuthUseCaseImpl(AuthRepositoryImpl(AuthRemoteDataSourceImpl(retrofit)))

        val token = useCase.updatePersona("tester", "password").first().getOrThrow().token
        assertTrue(token.isNotBlank())
        assertTrue(useCase.updatePersona("tester", "wrong").first().isFailure)
    }
}
