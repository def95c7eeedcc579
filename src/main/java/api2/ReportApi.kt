/*
 * Retrofit calls that file reports against many kinds of content, one POST endpoint per kind, plus
 * one call that reads the available report types. Every create call takes the report fields as a
 * map body and returns Response<Unit>. The reply body is dropped, so success is judged from the
 * status code alone.
 */
package api2

import com.fenterio.common.model.ReportType
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ReportApi {

    @POST("universe-review-reports")
    suspend fun createUniverseReviewReport(
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    @POST("scene-review-reports")
    suspend fun createSceneReviewReport(
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    @POST("user-reports")
    suspend fun createUserReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("image-reports")
    suspend fun createImageReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("persona-reports")
    suspend fun createPersonaReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("reply-reports")
    suspend fun createReplyReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("title-reports")
    suspend fun createTitleReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("scene-reports")
    suspend fun createSceneReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("post-reports")
    suspend fun createPostReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("universe-reports")
    suspend fun createUniverseReport(
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    @POST("comment-reports")
    suspend fun createCommentReport(@Body body: HashMap<String, Any?>): Response<Unit>

    @POST("persona-review-reports")
    suspend fun createPersonaReviewReport(
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path. The other report endpoints are relative.
     */
    @POST("/message-reports")
    suspend fun createMessageReport(
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    /**
     * Retrofit percent-encodes the query map, and the reply is wrapped in ApiResult like the other
     * listings in this package.
     */
    @GET("report-types")
    suspend fun fetchReportTypes(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<ReportType>>
}
