package app.usecase

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import app.chatbot.network.LanguageRemoteDataSourceImpl
import app.data.repository.LanguageRepository
import app.data.repository.LanguageRepositoryImpl
import com.fenterio.core.model.common.UpdateContentLanguage
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Response

/**
 * The language-content screen's add and delete of a content language (updateContentLanguage /
 * deleteContentLanguage) through the use case and its repository change the user's languages on
 * the local backend.
 */
class LanguageUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun codes() =
        server.store().get("users", "1").getAsJsonArray("contentLanguages").map { it.asJsonObject.get("code").asString }

    @Test
    fun contentLanguageIsAddedAndDeleted() = runBlocking {
        // The seed's user 1 signs in as its external id.
        val retrofit = seedRetrofit()
        val useCase = LanguageUseCaseImpl(LanguageRepositoryImpl(LanguageRemoteDataSourceImpl(retrofit)))

        assertTrue(useCase.updateContentLanguage("1", listOf("ko")).isSuccess)
        assertEquals(listOf("en", "ko"), codes())
        assertTrue(useCase.deleteContentLanguage("1", listOf("en")).isSuccess)
        assertEquals(listOf("ko"), codes())
    }

    /** A content-language change the server refuses with an empty error body is no success. */
    @Test
    fun aChangeRefusedWithAnEmptyBodyIsNoSuccess() = runBlocking {
        val repository = object : LanguageRepository by LanguageRepositoryImpl(LanguageRemoteDataSourceImpl(seedRetrofit())) {
            override suspend fun updateContentLanguage(request: UpdateContentLanguage): Response<Unit> = Response.error(500, "".toResponseBody())
        }
        assertTrue(LanguageUseCaseImpl(repository).updateContentLanguage("1", listOf("ko")).isFailure)
    }
}
