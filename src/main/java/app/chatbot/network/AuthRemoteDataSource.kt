package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.data.request.FenterioToken

/**
 * Both login methods and logout yield the service's FenterioToken.
 */
interface AuthRemoteDataSource {
    suspend fun kakaoLogin(accessToken: String): G_2<FenterioToken>
    
    suspend fun logout(): G_2<FenterioToken>
    
    suspend fun passwordLogin(username: String, password: String): G_2<FenterioToken>
}
