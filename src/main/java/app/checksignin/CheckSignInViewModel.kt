/*
 * Reports this device's messaging token, device details and app details to the server, then hands
 * the outcome to a callback as a Boolean. updateFcmToken runs in viewModelScope and wraps all of
 * its work in runCatching. It collects the installation id and token, then the locale, time zone,
 * model, OS release and the app's version name and code. It passes these to
 * userUseCase.updateFcmTokenAndDeviceInfo and maps the flow's result: onNext gives true, and
 * server errors or other failures give false.
 */
package app.checksignin

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.extension.getCurrentLocale
import app.extension.getInstallationId
import app.extension.getMessagingToken
import app.usecase.RemoteUseCaseBase
import com.fenterio.common.component.BaseViewModel
import java.util.TimeZone
import kotlinx.coroutines.launch

class CheckSignInViewModel(
    private val userUseCase: RemoteUseCaseBase
) : BaseViewModel(null) {
    fun updateFcmToken(resultCallback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // When hasEmail() is false the coroutine ends here and resultCallback is never
            // invoked.
            if (!hasEmail()) return@launch

            runCatching {
                val installationId = getInstallationId("installation-id-not-found-in-check-sign-in")
                val token = getMessagingToken("fcm-token-not-found-in-check-sign-in")

                // トークンが取得できなかった場合はfalseで返す
                if (installationId == null || token == null) {
                    // The update call needs both values, so a missing one reports false without
                    // contacting the server.
                    resultCallback.invoke(false)
                    return@runCatching
                }

                val locale = app.getCurrentLocale()
                val userId = userState.userId!!
                val timeZone = TimeZone.getDefault().id
                // The country is lowercased, so a locale country of "JP" is sent as "jp", while
                // the language is sent unchanged.
                val country = locale.country.lowercase()
                val updatedLanguage = locale.language
                val deviceName = Build.MODEL
                val androidVersion = Build.VERSION.RELEASE

                // アプリのバージョンを取得
                var versionName: String? = null
                // A failure here is swallowed and leaves versionName null.
                try {
                    val context = app
                    versionName = context.packageManager?.getPackageInfo(context.packageName, 0)!!.versionName
                } catch (e: Exception) {
                }

                var versionCode: Long? = null
                try {
                    val context = app
                    val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)!!
                    // From API 28, longVersionCode is read, which holds versionCode in its low 32
                    // bits and versionCodeMajor in its high bits; earlier releases only expose the
                    // int versionCode, which is widened to Long here.
                    versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toLong()
                    }
                } catch (e: Exception) {
                }

                // Both version values must be non-null here, or the !! throws.
                userUseCase.updateFcmTokenAndDeviceInfo(
                    userId = userId,
                    installationId = installationId,
                    token = token,
                    timeZone = timeZone,
                    country = country,
                    updatedLanguage = updatedLanguage,
                    deviceName = deviceName,
                    androidVersion = androidVersion,
                    appVersionName = versionName!!,
                    appVersionCode = versionCode!!
                ).collectWithOptionalLambdas(
                    onNext = { resultCallback.invoke(true) },
                    onServerError = { resultCallback.invoke(false) },
                    // Any other failure, I/O included.
                    onFailure = { resultCallback.invoke(false) },
                )
            }
        }
    }
}
