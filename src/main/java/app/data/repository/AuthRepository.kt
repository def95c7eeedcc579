/*
 * Contract for three suspend auth calls, each answering with a Response that carries a
 * FenterioToken.
 */
package app.data.repository

import com.fenterio.data.request.FenterioToken
import retrofit2.Response

interface AuthRepository {
    suspend fun login(params: String): Response<FenterioToken>
    suspend fun register(): Response<FenterioToken>
    suspend fun refreshToken(email: String, password: String): Response<FenterioToken>
}
