/*
 * Adapts UserApi2 for account, device-token and follower calls: every implementation method makes
 * exactly one service call and returns its response as is. Plain arguments are packed into request
 * bodies, using Gson JsonObjects for the two password calls and hash maps for device tokens and
 * the writer name. Account info is fetched with a fixed select query. Caller-supplied maps for the
 * follower lists and for verifyMyEmail are passed through without added keys, and nothing is
 * cached between calls.
 */
package api

import com.fenterio.common.model.UserPushToken
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Follower
import com.fenterio.core.model.common.Following
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserEmailVerified
import retrofit2.Response
import java.util.HashMap

import com.google.gson.JsonObject
import api2.UserApi2

interface UserRepository {
    suspend fun fetchAccountInfo(): Response<UserEmailVerified>
    suspend fun deleteAccount(userId: String, password: String): Response<Unit>
    suspend fun changePassword(currentPassword: String?, newPassword: String): Response<Unit>
    suspend fun fetchProfile(): Response<User>

    suspend fun registerDevice(
        userId: String, deviceId: String, token: String,
        isNotificationAgreement: Boolean, timezoneId: String,
        country: String, language: String,
        platform: String, deviceModel: String,
        osVersion: String, appVersion: String,
        appVersionCode: Long
    ): Response<UserPushToken>
    suspend fun unregisterDevice(userId: String, deviceId: String): Response<Unit>
    suspend fun updateWriterName(userId: String, writername: String): Response<Unit>

    /**
     * fetchSessions and fetchDetail both return a User for userId, via fetchUser and
     * fetchPublicUser respectively.
     */
    suspend fun fetchSessions(userId: String): Response<User>
    /**
     * submitForm and patchItem call fetchFollowing and fetchPublicFollowing, and saveSettings and
     * updateSettings call fetchFollowers and fetchPublicFollowers. Each passes the caller's map as
     * the query unchanged.
     */
    suspend fun submitForm(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Following>>
    suspend fun fetchRecord(userId: String, writername: String): Response<JsonObject>

    /**
     * fetchList calls createFollower and fetchByKey calls deleteFollower, both for userId, the
     * latter also with writername. fetchRecord reads the same pair through fetchFollower as a raw
     * JsonObject.
     */
    suspend fun fetchList(userId: String): Response<Unit>
    suspend fun fetchByKey(userId: String, writername: String): Response<Unit>
    suspend fun fetchDetail(userId: String): Response<User>

    /**
     * sendReport forwards its map to verifyMyEmail.
     */
    suspend fun sendReport(body: HashMap<String, Any?>): Response<Unit>
    suspend fun updateSettings(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Follower>>
    suspend fun patchItem(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Following>>
    suspend fun saveSettings(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Follower>>

    class UserRepositoryImpl(
        private val service: UserApi2
    ) : UserRepository {

        // The select value is one string naming both fields, comma and space included, and the map
        // is built fresh on each call.
        override suspend fun fetchAccountInfo(): Response<UserEmailVerified> =
            service.fetchMyEmailVerificationStatus(mapOf("select" to "email, verified"))

        // The password goes in a JSON body under "password", while userId is a separate argument
        // to closeUser.
        override suspend fun deleteAccount(userId: String, password: String): Response<Unit> =
            service.closeUser(userId, JsonObject().apply {
                addProperty("password", password)
            })

        // Gson's addProperty stores a null currentPassword as JSON null, so that key is always
        // present in the body.
        override suspend fun changePassword(currentPassword: String?, newPassword: String): Response<Unit> =
            service.updatePassword(JsonObject().apply {
                addProperty("currentPassword", currentPassword)
                addProperty("newPassword", newPassword)
            })

        override suspend fun fetchProfile(): Response<User> =
            service.fetchMyProfile()

        // Device details go one level down under "data". For example, platform android with
        // appVersionCode 120 is sent as {deviceId, token, ..., "data": {"platform": "android",
        // ..., "appVersionCode": 120}}.
        override suspend fun registerDevice(
            userId: String, deviceId: String, token: String,
            isNotificationAgreement: Boolean, timezoneId: String,
            country: String, language: String,
            platform: String, deviceModel: String,
            osVersion: String, appVersion: String,
            appVersionCode: Long
        ): Response<UserPushToken> =
            service.createDeviceToken(userId, hashMapOf<String, Any?>(
                "deviceId" to deviceId,
                "token" to token,
                "isNotificationAgreement" to isNotificationAgreement,
                "timezoneId" to timezoneId,
                "country" to country,
                "language" to language,
                "data" to hashMapOf<String, Any?>(
                    "platform" to platform,
                    "deviceModel" to deviceModel,
                    "osVersion" to osVersion,
                    "appVersion" to appVersion,
                    "appVersionCode" to appVersionCode
                )
            ))

        // The body holds deviceId alone, without the token given to registerDevice.
        override suspend fun unregisterDevice(userId: String, deviceId: String): Response<Unit> =
            service.deleteDeviceToken(userId, hashMapOf<String, Any?>("deviceId" to deviceId))

        // Sends a one-key map, so updateUser receives only writername for this user.
        override suspend fun updateWriterName(userId: String, writername: String): Response<Unit> =
            service.updateUser(userId, hashMapOf<String, Any?>("writername" to writername))

        override suspend fun fetchSessions(userId: String): Response<User> =
            service.fetchUser(userId)

        override suspend fun submitForm(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Following>> =
            service.fetchFollowing(userId, body as Map<String, String>)

        override suspend fun fetchRecord(userId: String, writername: String): Response<JsonObject> =
            service.fetchFollower(userId, writername)

        override suspend fun fetchList(userId: String): Response<Unit> =
            service.createFollower(userId)

        override suspend fun fetchByKey(userId: String, writername: String): Response<Unit> =
            service.deleteFollower(userId, writername)

        override suspend fun fetchDetail(userId: String): Response<User> =
            service.fetchPublicUser(userId)

        override suspend fun saveSettings(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Follower>> =
            service.fetchFollowers(userId, body as Map<String, String>)

        override suspend fun updateSettings(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Follower>> =
            service.fetchPublicFollowers(userId, body as Map<String, String>)

        override suspend fun sendReport(body: HashMap<String, Any?>): Response<Unit> =
            service.verifyMyEmail(body as Map<String, String>)

        override suspend fun patchItem(userId: String, body: HashMap<String, Any?>): Response<ApiResult<Following>> =
            service.fetchPublicFollowing(userId, body as Map<String, String>)
    }
}
