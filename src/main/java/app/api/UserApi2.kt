/*
 * Retrofit endpoints for a user's account: creating and updating the user, reading the profile and
 * statistics, registering push tokens, identity verification, NSFW settings, password reset and
 * time-series reports. Paths with a leading slash resolve from the host root, while the rest
 * resolve under the base URL's path. Map bodies are serialized by the converter the Retrofit
 * instance is built with, and Unit replies drop the body, so only the status matters.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.IdentityVerifications
import com.fenterio.core.model.common.PersonaTimeSeries
import com.fenterio.core.model.common.SceneTimeSeries
import com.fenterio.core.model.common.TimeSeriesTotal
import com.fenterio.core.model.common.UniverseTimeSeries
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserId
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.common.UserPushToken
import com.fenterio.data.response.NsfwResponse

import java.util.HashMap

interface UserApi2 {
    @PUT("users/{userId}")
    suspend fun updateUser(
        @Path("userId")
        uid: String,
        @Body
        body: HashMap<String, Any>
    ): Response<Unit>

    @GET("my/profile")
    suspend fun getProfile(): Response<User>

    /**
     * Answers with a UserId for the created user.
     */
    @POST("users")
    suspend fun createUser(@Body body: HashMap<String, Any>): Response<UserId>

    /**
     * Registers a push token under device-tokens/{userId} and returns the stored token as a
     * UserPushToken.
     */
    @POST("device-tokens/{userId}")
    suspend fun registerPushToken(
        @Path("userId")
        uid: String,
        @Body
        body: HashMap<String, Any>
    ): Response<UserPushToken>

    /**
     * The three time-series lists and their three /total counterparts all take the same kind of
     * query map, so one filter map can feed both a list and its total.
     */
    @GET("/my/persona-time-series")
    suspend fun getPersonaTimeSeries(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<PersonaTimeSeries>>

    @GET("/my/universe-time-series")
    suspend fun getUniverseTimeSeries(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<UniverseTimeSeries>>

    @GET("/my/scene-time-series")
    suspend fun getSceneTimeSeries(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<SceneTimeSeries>>

    @GET("/my/persona-time-series/total")
    suspend fun getPersonaTimeSeriesTotal(@QueryMap queries: HashMap<String, Any>): Response<TimeSeriesTotal>

    @GET("/my/scene-time-series/total")
    suspend fun getSceneTimeSeriesTotal(@QueryMap queries: HashMap<String, Any>): Response<TimeSeriesTotal>

    @GET("/my/universe-time-series/total")
    suspend fun getUniverseTimeSeriesTotal(@QueryMap queries: HashMap<String, Any>): Response<TimeSeriesTotal>

    @GET("/my/user-identity-verifications")
    suspend fun getIdentityVerification(): Response<UserIdentityVerification>

    @POST("/user-identity-verifications/ko-kyc")
    suspend fun verifyIdentityKoKyc(@Body body: HashMap<String, String>): Response<IdentityVerifications>

    /**
     * enableNsfw and disableNsfw differ only in the last path segment, and both return an
     * NsfwResponse.
     */
    @PUT("/users/{userId}/enable-nsfw/enable")
    suspend fun enableNsfw(@Path("userId") uid: String): Response<NsfwResponse>

    @GET("/statistics/users/{userId}")
    suspend fun getUserStatistics(
        @Path("userId")
        uid: String
    ): Response<User.Statistics>

    @POST("password/forgot")
    suspend fun forgotPassword(
        @Body
        body: HashMap<String, String>
    ): Response<Unit>

    /**
     * Issues a GET on /my/enable-nsfw for the current user, which needs no user id, and parses the
     * reply as an NsfwResponse.
     */
    @GET("/my/enable-nsfw")
    suspend fun enableMyNsfw(): Response<NsfwResponse>

    @PUT("/users/{userId}/enable-nsfw/disable")
    suspend fun disableNsfw(@Path("userId") uid: String): Response<NsfwResponse>

    @POST("/meta-sync/init")
    suspend fun initMetaSync(@Body body: HashMap<String, Any>): Response<Unit>
}
