/*
 * Sends a PUT with a prepared RequestBody to a complete URL given at call time. An absolute @Url
 * bypasses the Retrofit base URL.
 */
package api2

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.*

interface UrlUploadApi
{
    @PUT
    suspend fun uploadToUrl(

        @Url url: String,
        @Body body: RequestBody

    ): Response<Unit>
}
