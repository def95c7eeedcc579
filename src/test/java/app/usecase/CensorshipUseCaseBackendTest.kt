/*
 * Robolectric test that builds the censorship use case on a repository joining a Retrofit data
 * source aimed at the local backend with a Gson-backed file store on the device. It then checks
 * the general keywords fetched and how a text is matched against them. detectCensoredWords returns
 * a Pair of whether any word matched and which words matched.
 */
package app.usecase

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.censorship.CensorshipCategory
import app.chatbot.network.ProfileImageDataSourceImpl
import app.data.repository.CensorshipRepositoryImpl
import com.fenterio.BackendRule
import com.fenterio.core.model.common.CensorshipKeyword
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import localstore.GsonFileStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The censorship check the view models call: the keyword sets come from the local backend (which
 * fenterio.server points at), are kept on the device, and a text is checked against the general
 * words less the exception words.
 */
@RunWith(RobolectricTestRunner::class)
class CensorshipUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun fetchedKeywordsCensorATextButNotItsExceptions() = runBlocking {
        // This Retrofit sends no Authorization header. The trailing slash is added because
        // Retrofit rejects a base URL that does not end in one.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Keeps CensorshipKeyword values as Gson under the "keywords" preference key of the
        // "censorship-test" store.
        val store = GsonFileStore(
            "censorship-test", ApplicationProvider.getApplicationContext(),
            stringPreferencesKey("keywords"), CensorshipKeyword::class.java, Gson(),
        )
        val useCase = CensorshipUseCaseImpl(CensorshipRepositoryImpl(ProfileImageDataSourceImpl(retrofit), store))

        assertEquals(listOf("spam", "scam"), useCase.checkCensorship(CensorshipCategory.GENERAL).getOrThrow())
        // "Scampi" does not count as "scam", but "SCAM" does: matching is by whole word and
        // ignores case.
        assertEquals(Pair(true, listOf("scam")), useCase.detectCensoredWords("Scampi is no SCAM", CensorshipCategory.GENERAL))
        // With no match, the pair is false and an empty list.
        assertEquals(Pair(false, emptyList<String>()), useCase.detectCensoredWords("Scampi tonight", CensorshipCategory.GENERAL))
    }
}
