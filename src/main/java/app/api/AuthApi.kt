/*
 * Retrofit endpoints for signing in and for fetching an auth token, both answering with a
 * FenterioToken.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenterio.data.request.FenterioToken
import com.fenterio.data.request.chatbot.AuthMethod

interface AuthApi {

    /**
     * The AuthMethod value fills the path through its string form from the registered converter
     * (toString() when none applies), URL-encoded into auth/{method}.
     */
    @POST("auth/{method}")
    suspend fun signIn(
        @Path("method") method: AuthMethod,
        @Body body: java.util.HashMap<String, Any>
    ): Response<FenterioToken>

    @GET("auth/token")
    suspend fun getAuthToken(): Response<FenterioToken>
}
