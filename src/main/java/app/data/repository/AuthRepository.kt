package app.data.repository

interface AuthRepository {
    suspend fun login(params: String): Any
    suspend fun register(): Any
    /**
     * refreshToken takes the user's email and password rather than a token.
     */
    suspend fun refreshToken(email: String, password: String): Any
}
