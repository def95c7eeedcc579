/*
 * Fetches the current user's pushes from my/pushes, sending each string query map entry as a query
 * parameter.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Push

import java.util.HashMap

interface PushApi {
    @GET("my/pushes")
    suspend fun getPushes(
        @QueryMap
        queries: HashMap<String, String>
    ): Response<ApiResult<Push>>
}
