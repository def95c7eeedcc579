/*
 * Posts a map of fingerprint data as the request body to public/fingerprints; the reply body is
 * discarded.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import java.util.HashMap

interface FingerprintApi {
    @POST("public/fingerprints")
    suspend fun submitFingerprints(
        @Body
        body: HashMap<String, Any>
    ): Response<Unit>
}
