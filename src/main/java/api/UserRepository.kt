package api

import com.google.gson.JsonObject
import api2.UserApi2

/**
 * Maps user operations onto UserApi2. Every method hands back the service result as it is; the
 * only local work is building request bodies.
 */
interface UserRepository {
    suspend fun fetchAccountInfo(): Any
    suspend fun deleteAccount(userId: String, password: String): Any
    suspend fun changePassword(currentPassword: String, newPassword: String): Any
    suspend fun fetchProfile(): Any

    /**
     * Device attributes go in a nested "data" map, while the identity, token, notification and
     * locale fields stay at the top level.
     */
    suspend fun registerDevice(
        userId: String, deviceId: String, token: String,
        isNotificationAgreement: Boolean, timezoneId: String,
        country: String, language: String,
        platform: String, deviceModel: String,
        osVersion: String, appVersion: String,
        appVersionCode: Long
    ): Any
    suspend fun unregisterDevice(userId: String, deviceId: String): Any
    suspend fun updateWriterName(userId: String, writername: String): Any

    suspend fun fetchSessions(userId: String): Any
    suspend fun submitForm(userId: String, body: HashMap<String, Any?>): Any
    suspend fun fetchRecord(userId: String, writername: String): Any

    suspend fun fetchList(userId: String): Any
    suspend fun fetchByKey(userId: String, writername: String): Any
    suspend fun fetchDetail(userId: String): Any

    suspend fun sendReport(body: HashMap<String, Any?>): Any
    suspend fun updateSettings(userId: String, body: HashMap<String, Any?>): Any
    suspend fun patchItem(userId: String, body: HashMap<String, Any?>): Any
    suspend fun saveSettings(userId: String, body: HashMap<String, Any?>): Any

    class UserRepositoryImpl(
        private val service: UserApi2
    ) : UserRepository {

        /**
         * Sends a fixed select parameter naming only email and verified.
         */
        override suspend fun fetchAccountInfo(): Any =
            service.fetchMyEmailVerificationStatus(mapOf("select" to "email, verified"))

        /**
         * userId is passed to closeUser together with a JSON body that holds only the password.
         */
        override suspend fun deleteAccount(userId: String, password: String): Any =
            service.closeUser(userId, JsonObject().apply {
                addProperty("password", password)
            })

        /**
         * Both passwords go in one JSON body, and no user id is passed.
         */
        override suspend fun changePassword(currentPassword: String, newPassword: String): Any =
            service.updatePassword(JsonObject().apply {
                addProperty("currentPassword", currentPassword)
                addProperty("newPassword", newPassword)
            })

        override suspend fun fetchProfile(): Any =
            service.fetchMyProfile()

        override suspend fun registerDevice(
            userId: String, deviceId: String, token: String,
            isNotificationAgreement: Boolean, timezoneId: String,
            country: String, language: String,
            platform: String, deviceModel: String,
            osVersion: String, appVersion: String,
            appVersionCode: Long
        ): Any =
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

        override suspend fun unregisterDevice(userId: String, deviceId: String): Any =
            service.deleteDeviceToken(userId, hashMapOf<String, Any?>("deviceId" to deviceId))

        override suspend fun updateWriterName(userId: String, writername: String): Any =
            service.updateUser(userId, hashMapOf<String, Any?>("writername" to writername))

        override suspend fun fetchSessions(userId: String): Any =
            service.fetchUser(userId)

        /**
         * The caller's body is passed unchanged to fetchFollowing, and no keys are added.
         */
        override suspend fun submitForm(userId: String, body: HashMap<String, Any?>): Any =
            service.fetchFollowing(userId, body as Map<String, String>)

        override suspend fun fetchRecord(userId: String, writername: String): Any =
            service.fetchFollower(userId, writername)

        override suspend fun fetchList(userId: String): Any =
            service.createFollower(userId)

        override suspend fun fetchByKey(userId: String, writername: String): Any =
            service.deleteFollower(userId, writername)

        override suspend fun fetchDetail(userId: String): Any =
            service.fetchPublicUser(userId)

        /**
         * saveSettings, updateSettings and patchItem all forward their body to follower or
         * following queries, so rely on the call, not the method name.
         */
        override suspend fun saveSettings(userId: String, body: HashMap<String, Any?>): Any =
            service.fetchFollowers(userId, body as Map<String, String>)

        override suspend fun updateSettings(userId: String, body: HashMap<String, Any?>): Any =
            service.fetchPublicFollowers(userId, body as Map<String, String>)

        /**
         * sendReport posts its body to verifyMyEmail.
         */
        override suspend fun sendReport(body: HashMap<String, Any?>): Any =
            service.verifyMyEmail(body as Map<String, String>)

        override suspend fun patchItem(userId: String, body: HashMap<String, Any?>): Any =
            service.fetchPublicFollowing(userId, body as Map<String, String>)
    }
}
