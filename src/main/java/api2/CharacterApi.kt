/*
 * Fetches characters for one title from either the public/ path or the plain one. Extra filters
 * come from the queries map.
 */
package api2

import com.fenterio.common.model.Character
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

interface CharacterApi
{
    // titleId is always sent. A titleId key in queries would add a second titleId parameter.
    @GET("characters")
    suspend fun getCharacters(

        @Query("titleId") titleId: String,
        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Character>>

    @GET("public/characters")
    suspend fun getPublicCharacters(

        @Query("titleId") titleId: String,
        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Character>>
}
