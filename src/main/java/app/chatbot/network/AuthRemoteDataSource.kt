package app.chatbot.network

import retrofit2.Response
import com.fenterio.data.request.FenterioToken

/**
 * Both login methods and logout yield the service's FenterioToken.
 */
interface AuthRemoteDataSource {
    suspend fun kakaoLogin(accessToken: String): Response<FenterioToken>
    
    suspend fun logout(): Response<FenterioToken>
    
    suspend fun passwordLogin(username: String, password: String): Response<FenterioToken>
}
