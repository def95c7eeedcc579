/*
 * Registers a user's push token with the user repository by logging once and then sending a single
 * request. The device, token, timezone and locale fields go into a flat query map. Platform and
 * app build details are nested in a separate map under the data key.
 */
package app.usecase

import com.fenterio.core.model.common.UserPushToken
import retrofit2.Response

import logging.AppLogger
import com.fenterio.data.request.user.UpdateDeviceToken

class UpdateDeviceTokenBlock(
    private val useCase: UserUseCaseImpl,
    private val userId: String,
    private val deviceId: String,
    private val token: String,
    private val timezoneId: String,
    private val country: String,
    private val language: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val appVersion: String,
    private val appVersionCode: Long?,
) {

    /**
     * Returns the repository's Retrofit response as it is. isNotificationAgreement is always sent
     * as true and the platform value is fixed, so only the constructor fields change from call to
     * call. A null appVersionCode is put into the nested map without change.
     */
    suspend operator fun invoke(): Response<UserPushToken> {
        AppLogger.log("updateDeviceToken useCase")
        return useCase.userRepository.updateDeviceToken(
            UpdateDeviceToken(
                userId = userId,
                queries = hashMapOf<String, Any>(
                    "deviceId" to deviceId,
                    "token" to token,
                    "isNotificationAgreement" to true,
                    "timezoneId" to timezoneId,
                    "country" to country,
                    "language" to language,
                    "data" to hashMapOf(
                        "platform" to "AOS",
                        "deviceModel" to deviceModel,
                        "osVersion" to osVersion,
                        "appVersion" to appVersion,
                        "appVersionCode" to appVersionCode,
                    ),
                ),
            )
        )
    }
}
