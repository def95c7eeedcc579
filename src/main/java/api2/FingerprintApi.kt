/*
 * Posts a fingerprint payload, given as an untyped map, to a public endpoint and discards the
 * reply body.
 */
package api2

import retrofit2.Response
import retrofit2.http.*

import java.util.HashMap

interface FingerprintApi
{
    @POST("public/fingerprints")
    suspend fun postFingerprint(

        @Body body: HashMap<String,Any>

    ): Response<Unit>
}
