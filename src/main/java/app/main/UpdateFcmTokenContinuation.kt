/*
 * Registers the device's messaging token with the backend, but only for a user with an email. It
 * sends the installation id, the token, the time zone id, the device model, the OS release and the
 * app version details.
 */
package app.main

import android.os.Build
import app.extension.getInstallationId
import app.extension.getMessagingToken
import java.util.TimeZone

private suspend fun MainViewModel.updateFcmTokenContinuation(
    id: String,
    appId: String,
    appVersion: String, // 버전
    appVersionCode: Long?
) {
    if (!this.hasEmail()) {
        return
    }
    // Failures while registering the token are ignored
    runCatching {
        val installationId = getInstallationId("installation-id-not-found-in-main-update-fcm")
        val token = getMessagingToken("fcm-token-not-found-in-main-update-fcm")
        // If either lookup returns null, the update is skipped without any error.
        if (installationId != null && token != null) {
            // This sends a zone id such as Europe/Paris rather than an offset.
            val localTime = TimeZone.getDefault().id
            val currentModel = Build.MODEL
            val version = Build.VERSION.RELEASE
            val systemType = "AOS"
            // isActive is always true here. The caller's id becomes deviceId, while the user id
            // comes from user state.
            useCase.updateFcmToken(
                id = getUserState().userId,
                installationId = installationId,
                token = token,
                isActive = true,
                timeZone = localTime,
                deviceId = id,
                appId = appId,
                systemType = systemType,
                deviceModel = currentModel,
                systemVersion = version,
                appVersion = appVersion,
                appVersionCode = appVersionCode
            )
        }
    }
}
