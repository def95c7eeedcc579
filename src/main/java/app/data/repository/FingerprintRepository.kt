/*
 * Declares sending a parameter map and getting back a bodiless Retrofit response.
 */
package app.data.repository

import retrofit2.Response

interface FingerprintRepository {
    suspend fun sendFingerprint(request: HashMap<String, Any?>): Response<Unit>
}
