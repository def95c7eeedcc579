/*
 * Retrofit calls for user accounts and social links: profile reads, user updates and closing,
 * password change, email verification, follower and following lists with public variants, and
 * device push-token registration. Paths under my/ take no user id. The others take userId as a
 * path segment that Retrofit percent-encodes. Every call returns the raw Response, so non-2xx
 * statuses come back as values, not exceptions.
 */
package api2

import com.fenterio.common.model.UserPushToken
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Follower
import com.fenterio.core.model.common.Following
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserEmailVerified
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface UserApi2 {

    @PATCH("users/{userId}")
    suspend fun updateUser(
        @Path("userId") userId: String,
        @Body body: HashMap<String, Any?>
    ): Response<Unit>

    /**
     * fetchMyEmailVerificationStatus below uses this same my/profile path but decodes the reply
     * into UserEmailVerified instead of User.
     */
    @GET("my/profile")
    suspend fun fetchMyProfile(): Response<User>

    /**
     * The JsonObject form is sent as the body with no model class in between.
     */
    @PATCH("my/password")
    suspend fun updatePassword(@Body form: JsonObject): Response<Unit>

    @POST("device-tokens/{userId}")
    suspend fun createDeviceToken(
        @Path("userId") userId: String,
        @Body body: HashMap<String, Any?>,
    ): Response<UserPushToken>

    @GET("users/{userId}/followers/{followerId}")
    suspend fun fetchFollower(
        @Path("userId") userId: String,
        @Path("followerId") followerId: String,
    ): Response<JsonObject>

    @GET("public/users/{userId}")
    suspend fun fetchPublicUser(
        @Path("userId") userId: String
    ): Response<User>

    @GET("users/{userId}")
    suspend fun fetchUser(
        @Path("userId") userId: String
    ): Response<User>

    /**
     * Closing is a PATCH to a sub-path with a JsonObject form, not a DELETE of the user.
     */
    @PATCH("users/{userId}/close")
    suspend fun closeUser(
        @Path("userId") userId: String,
        @Body form: JsonObject,
    ): Response<Unit>

    @GET("users/{userId}/followers")
    suspend fun fetchFollowers(
        @Path("userId") userId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<Follower>>

    @GET("public/users/{userId}/following")
    suspend fun fetchPublicFollowing(
        @Path("userId") userId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<Following>>

    @GET("users/{userId}/following")
    suspend fun fetchFollowing(
        @Path("userId") userId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<Following>>

    @DELETE("users/{userId}/followers/{followerId}")
    suspend fun deleteFollower(
        @Path("userId") userId: String,
        @Path("followerId") followerId: String,
    ): Response<Unit>

    @POST("users/{userId}/followers")
    suspend fun createFollower(
        @Path("userId") userId: String
    ): Response<Unit>

    /**
     * A GET with only a query map and a Unit reply, so the outcome is known from the status code
     * alone.
     */
    @GET("my/verify")
    suspend fun verifyMyEmail(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<Unit>

    @GET("my/profile")
    suspend fun fetchMyEmailVerificationStatus(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<UserEmailVerified>

    @GET("public/users/{userId}/followers")
    suspend fun fetchPublicFollowers(
        @Path("userId") userId: String,
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<Follower>>

    @HTTP(method = "DELETE", path = "device-tokens/{userId}", hasBody = true)
    suspend fun deleteDeviceToken(
        @Path("userId") userId: String,
        @Body body: HashMap<String, Any?>,
    ): Response<Unit>
}
