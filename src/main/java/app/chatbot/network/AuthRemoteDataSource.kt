package app.chatbot.network

import retrofit2.Response as G_2

/**
 * Both login methods yield the same MyDataAuth result type, which may be null.
 */
interface AuthRemoteDataSource {
    suspend fun kakaoLogin(accessToken: String): G_2<MyDataAuth?>
    
    suspend fun logout(): G_2<MyAuth?>
    
    suspend fun passwordLogin(username: String, password: String): G_2<MyDataAuth?>
}
