/*
 * Retrofit declarations for chapter data: lists, one chapter with expansion, sale type, images,
 * audios, neighbour ids, star ratings and view reporting. Most calls exist in two forms, one under
 * the public/ prefix and one without it, with the same return type. Each is a suspend function
 * returning a Retrofit Response, so callers inspect the status and body themselves. A non-2xx
 * reply does not throw.
 */
package api2

import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterAudios
import com.fenterio.common.model.ChapterId
import com.fenterio.common.model.ChapterImages
import com.fenterio.common.model.ChapterSaleType
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

import java.util.HashMap

interface ChapterApi
{
    // The fixed isCompact=true stays in the URL and the entries of queries are appended after it.
    // An isCompact key in queries would add a second isCompact parameter rather than replace this
    // one.
    @GET("public/chapters?isCompact=true")
    suspend fun getCompactChapters(

        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Chapter>>

    // The list endpoints return an ApiResult wrapper around Chapter, while the single-chapter
    // calls below return a bare Chapter.
    @GET("chapters")
    suspend fun getChapters(

        @QueryMap queries: Map<String,String>

    ): Response<ApiResult<Chapter>>

    @GET("public/chapters/{chapterId}/saleType")
    suspend fun getPublicChapterSaleType(

        @Path("chapterId") chapterId: String

    ): Response<ChapterSaleType>

    // isExpand=true is fixed in the URL and queries adds further parameters. Retrofit path-encodes
    // chapterId, so a slash in it is escaped rather than starting a new segment.
    @GET("chapters/{chapterId}?isExpand=true")
    suspend fun getChapterExpanded(

        @Path("chapterId") chapterId: String,
        @QueryMap queries: Map<String,String>

    ): Response<Chapter>

    @GET("chapters/{chapterId}/saleType")
    suspend fun getChapterSaleType(

        @Path("chapterId") chapterId: String

    ): Response<ChapterSaleType>

    // The body is parsed into an untyped map, so callers read the rating fields by key and cast
    // the values themselves.
    @GET("chapters/{chapterId}/star-ratings/{userId}")
    suspend fun getChapterStarRating(

        @Path("chapterId") chapterId: String,
        @Path("userId") userId: String

    ): Response<HashMap<String,Any>>

    @GET("public/chapters/{chapterId}/audios")
    suspend fun getPublicChapterAudios(

        @Path("chapterId") chapterId: String

    ): Response<ChapterAudios>

    // Returns only a ChapterId. Loading that chapter takes a further call such as
    // getChapterExpanded.
    @GET("chapters/{chapterId}/next")
    suspend fun getNextChapterId(

        @Path("chapterId") chapterId: String

    ): Response<ChapterId>

    // This public view post carries a map body, while postChapterView sends none. The Unit return
    // means the response body is not parsed.
    @POST("public/chapters/{chapterId}/view")
    suspend fun postPublicChapterView(

        @Path("chapterId") chapterId: String,
        @Body body: HashMap<String,Any>

    ): Response<Unit>

    @GET("public/chapters/{chapterId}?isExpand=true")
    suspend fun getPublicChapterExpanded(

        @Path("chapterId") chapterId: String,
        @QueryMap queries: Map<String,String>

    ): Response<Chapter>

    @GET("chapters/{chapterId}/prev")
    suspend fun getPrevChapterId(

        @Path("chapterId") chapterId: String

    ): Response<ChapterId>

    @GET("chapters/{chapterId}/audios")
    suspend fun getChapterAudios(

        @Path("chapterId") chapterId: String

    ): Response<ChapterAudios>

    @GET("public/chapters/{chapterId}/images")
    suspend fun getPublicChapterImages(

        @Path("chapterId") chapterId: String

    ): Response<ChapterImages>

    @GET("public/chapters/{chapterId}/prev")
    suspend fun getPublicPrevChapterId(

        @Path("chapterId") chapterId: String

    ): Response<ChapterId>

    @GET("public/chapters/{chapterId}/next")
    suspend fun getPublicNextChapterId(

        @Path("chapterId") chapterId: String

    ): Response<ChapterId>

    // Sends no body, unlike postPublicChapterView.
    @POST("chapters/{chapterId}/view")
    suspend fun postChapterView(

        @Path("chapterId") chapterId: String

    ): Response<Unit>

    @GET("chapters/{chapterId}/images")
    suspend fun getChapterImages(

        @Path("chapterId") chapterId: String

    ): Response<ChapterImages>
}
