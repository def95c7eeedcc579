/*
 * Implements authentication over an AuthApi proxy built from the base Retrofit instance. Both
 * login calls go through the same signIn endpoint and differ only in the AuthMethod value and the
 * credential map they send. Logout makes a plain getAuthToken request with no body. Responses are
 * returned unwrapped, so callers check success and body themselves.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.data.request.FenterioToken
import retrofit2.Retrofit
import app.api.AuthApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.chatbot.AuthMethod

class AuthRemoteDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : AuthRemoteDataSource {

    private val service = retrofit.create(AuthApi::class.java)

    override suspend fun kakaoLogin(accessToken: String): Response<FenterioToken> {
        return service.signIn(
            method = AuthMethod.kakao,
            body = hashMapOf<String, Any>(
                "accessToken" to accessToken,
            ),
        )
    }

    override suspend fun logout(): Response<FenterioToken> {
        return service.getAuthToken()
    }

    override suspend fun passwordLogin(username: String, password: String): Response<FenterioToken> {
        return service.signIn(
            method = AuthMethod.password,
            body = hashMapOf<String, Any>(
                "username" to username,
                "password" to password,
            ),
        )
    }
}
