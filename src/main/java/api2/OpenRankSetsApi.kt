/*
 * Retrofit calls for public and non-public listings of open rank sets, and for personas fetched
 * from a path the caller builds.
 */
package api2

import com.fenterio.common.model.OpenRankSets
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface OpenRankSetsApi {

    @GET("public/open-rank-sets")
    suspend fun fetchPublicOpenRankSets(
        @QueryMap(encoded = false) queries: HashMap<String, Any>,
    ): Response<ApiResult<OpenRankSets>>

    /**
     * With encoded true, slashes in path stay unescaped, so one argument can fill several URL
     * segments relative to the base URL.
     */
    @GET("{path}")
    suspend fun fetchPersonaByPath(
        @Path("path", encoded = true) path: String,
        @QueryMap(encoded = false) queries: HashMap<String, Any>,
    ): Response<ApiResult<OpenRankSets.Persona>>

    @GET("open-rank-sets")
    suspend fun fetchOpenRankSets(
        @QueryMap(encoded = false) queries: HashMap<String, Any>,
    ): Response<ApiResult<OpenRankSets>>
}
