/*
 * Lists contests through either the public/ path or the plain one. Both take free-form query
 * parameters and return an ApiResult of Contest.
 */
package api2

import com.fenterio.common.model.Contest
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

interface ContestApi
{
    @GET("public/contests")
    suspend fun getPublicContests(

        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Contest>>

    @GET("contests")
    suspend fun getContests(

        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Contest>>
}
