package app.api

import com.fenterio.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The splash's fingerprint registration (the map CreateRegisterAction builds) sent through the
 * app's FingerprintApi to the local backend, which fenterio.server points at, is kept there.
 */
class FingerprintApiBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun registeredFingerprintIsStored() = runBlocking {
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("fenterio.server") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FingerprintApi::class.java)

        val response = api.submitFingerprints(
            hashMapOf("fingerprint" to "fp-0123", "deviceType" to "mobile", "platform" to "AOS")
        )

        assertTrue(response.isSuccessful)
        val stored = server.store().all("fingerprints")
        assertEquals(1, stored.size)
        assertEquals("fp-0123", stored[0].get("fingerprint").asString)
        assertEquals("AOS", stored[0].get("platform").asString)
    }
}
