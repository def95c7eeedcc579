/*
 * Retrofit calls that list default audios, audio categories and favorite default audios, and that
 * add an audio to favorites or remove it. Each call returns the raw Response. HTTP errors
 * therefore come back as unsuccessful responses rather than exceptions, and callers must check
 * them.
 */
package api2

import com.fenterio.common.model.AudioCategory
import com.fenterio.common.model.DefaultAudio
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DefaultAudioApi {

    /**
     * Because encoded is false, Retrofit percent-encodes every key and value of the map before
     * adding it to the URL.
     */
    @GET("my/favorite/default-audios")
    suspend fun fetchFavoriteDefaultAudios(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<DefaultAudio>>

    @POST("audios/{audioId}/favorite")
    suspend fun addAudioToFavorites(
        @Path("audioId") audioId: String
    ): Response<Unit>

    @GET("default-audios")
    suspend fun fetchDefaultAudios(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<DefaultAudio>>

    @GET("audio-categories")
    suspend fun fetchAudioCategories(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<AudioCategory>>

    @DELETE("audios/{audioId}/favorite")
    suspend fun removeAudioFromFavorites(
        @Path("audioId") audioId: String,
    ): Response<Unit>
}
