/*
 * Fetches open censorship sets; the leading slash resolves the path from the host root, not under
 * the base URL's path.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.CensorshipSets

interface CensorshipApi {
    @GET("/open-censorship-sets")
    suspend fun getOpenCensorshipSets(): Response<ApiResult<CensorshipSets>>
}
