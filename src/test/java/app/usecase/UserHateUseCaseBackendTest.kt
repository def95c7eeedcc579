package app.usecase

import app.chatbot.network.UserHateDataSourceImpl
import app.data.repository.UserHateRepositoryImpl
import com.fenterio.BackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Blocking a review's author (the view models' getUserHates) goes through the repository and the
 * app's UserHateApi to the local backend, which keeps the block and answers with both users.
 */
class UserHateUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun blockingAUserIsKeptByTheBackend() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val useCase = UserHateUseCaseImpl(UserHateRepositoryImpl(UserHateDataSourceImpl(retrofit)))

        val hate = useCase.getUserHates("1", "2").first().getOrThrow()

        assertEquals("tester", hate.fromUser?.username)
        assertEquals("studio", hate.toUser?.username)
        assertEquals("2", server.store().all("userHates").single().getAsJsonObject("toUser").get("id").asString)
    }
}
