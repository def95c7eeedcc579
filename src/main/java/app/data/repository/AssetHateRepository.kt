/*
 * Contract for three suspend network calls: two take a string and return body-less responses, and
 * one takes a query map.
 */
package app.data.repository

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.PersonaBlock
import retrofit2.Response

interface AssetHateRepository {
    suspend fun getAssetHate(params: String): Response<Unit>
    suspend fun updateAssetHate(params: String): Response<Unit>
    suspend fun reportAssetHate(params: HashMap<String, @JvmSuppressWildcards Any>): Response<ApiResult<PersonaBlock>>
}
