/*
 * Implements AuthRepository by forwarding each call to AuthRemoteDataSource without touching the
 * response.
 */
package app.data.repository

import com.fenterio.data.request.FenterioToken
import retrofit2.Response

import app.chatbot.network.AuthRemoteDataSource

class AuthRepositoryImpl(
    private val authRemoteDataSource: AuthRemoteDataSource,
) : AuthRepository {
    override suspend fun login(params: String): Response<FenterioToken> {
        return authRemoteDataSource.kakaoLogin(params)
    }

    override suspend fun register(): Response<FenterioToken> {
        return authRemoteDataSource.logout()
    }

    /**
     * Email and password go straight to passwordLogin; nothing is stored or refreshed locally.
     */
    override suspend fun refreshToken(email: String, password: String): Response<FenterioToken> {
        return authRemoteDataSource.passwordLogin(email, password)
    }
}
