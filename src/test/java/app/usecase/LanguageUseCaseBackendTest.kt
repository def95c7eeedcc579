package app.usecase

import com.fenterio.seedRetrofit
import app.chatbot.network.LanguageRemoteDataSourceImpl
import app.data.repository.LanguageRepositoryImpl
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The language-content screen's add and delete of a content language (updateContentLanguage /
 * deleteContentLanguage) through the use case and its repository change the user's languages on
 * the local backend.
 */
class LanguageUseCaseBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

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
}
