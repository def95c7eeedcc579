package app.data.repository

import app.chatbot.network.AuthRemoteDataSource

class AuthRepositoryImpl(
    private val authRemoteDataSource: AuthRemoteDataSource,
) : AuthRepository {
    /**
     * login calls kakaoLogin, register calls logout, and refreshToken calls passwordLogin with
     * both credentials.
     */
    override suspend fun login(params: String): Any {
        return authRemoteDataSource.kakaoLogin(params)
    }

    override suspend fun register(): Any {
        return authRemoteDataSource.logout()
    }

    override suspend fun refreshToken(email: String, password: String): Any {
        return authRemoteDataSource.passwordLogin(email, password)
    }
}
