/*
 * Retrofit calls around titles: full and public compact titles, likes and unlikes, read records
 * and read chapters, sharing URLs, free charges and purchased titles. Public and non-public
 * variants share reply shapes. For example, fetchPublicTitle and fetchTitle both decode into
 * CompactTitle. Every call returns the raw Response, so non-2xx statuses arrive as values rather
 * than exceptions.
 */
package api2

import com.fenterio.common.model.CompactTitle
import com.fenterio.common.model.FreeCharge
import com.fenterio.common.model.PurchasedTitle
import com.fenterio.common.model.ReadChapters
import com.fenterio.common.model.SharingUrls
import com.fenterio.common.model.TitleRead
import com.fenterio.core.model.common.ApiResult
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface TitleApi {

    /**
     * Retrofit keeps the literal isCompact=true query from the annotation and fills only the
     * braced segments.
     */
    @GET("titles/{titleId}/reads/{userId}?isCompact=true")
    suspend fun fetchTitleRead(
        @Path("titleId") titleId: String,
        @Path("userId") userId: String,
    ): Response<TitleRead>

    @GET("public/titles/{titleId}")
    suspend fun fetchPublicTitle(
        @Path("titleId") titleId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<CompactTitle>

    @POST("titles/{titleId}/likes")
    suspend fun likeTitle(
        @Path("titleId") titleId: String
    ): Response<Unit>

    /**
     * The leading slash resolves this path from the host root, not under any path in the base URL.
     * fetchSharingUrls and fetchReadChapters do the same.
     */
    @GET("/public/titles/{titleId}/sharing-urls")
    suspend fun fetchPublicSharingUrls(
        @Path("titleId") titleId: String
    ): Response<ApiResult<SharingUrls>>

    @GET("titles/{titleId}")
    suspend fun fetchTitle(
        @Path("titleId") titleId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<CompactTitle>

    @DELETE("titles/{titleId}/likes/{userId}")
    suspend fun unlikeTitle(
        @Path("titleId") titleId: String,
        @Path("userId") userId: String,
    ): Response<Unit>

    @GET("my/library/purchases")
    suspend fun fetchPurchasedTitles(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<PurchasedTitle>>

    @GET("/titles/{titleId}/sharing-urls")
    suspend fun fetchSharingUrls(
        @Path("titleId") titleId: String
    ): Response<ApiResult<SharingUrls>>

    @GET("/my/reads/{titleId}")
    suspend fun fetchReadChapters(
        @Path("titleId") titleId: String,
    ): Response<ReadChapters>

    /**
     * The reply is decoded into a raw JsonObject instead of a model, so the caller reads the
     * fields itself.
     */
    @GET("titles/{titleId}/likes/{userId}")
    suspend fun fetchTitleLike(
        @Path("titleId") titleId: String,
        @Path("userId") userId: String,
    ): Response<JsonObject>

    @GET("my/free-charges/{titleId}")
    suspend fun fetchFreeCharge(
        @Path("titleId") titleId: String
    ): Response<FreeCharge>

    /**
     * As in fetchTitleRead, the literal isCompact=true query stays on the URL while the map body
     * carries the read data.
     */
    @POST("titles/{titleId}/reads?isCompact=true")
    suspend fun createTitleRead(
        @Path("titleId") titleId: String,
        @Body body: HashMap<String, Any?>
    ): Response<Unit>
}
