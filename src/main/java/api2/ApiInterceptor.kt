/*
 * Adds headers to every outgoing request before it proceeds: the current user's identity token,
 * the installation id, a new random context id, the app version, the platform and the store. Both
 * lookups block the OkHttp thread with runBlocking. A missing user, token or installation id drops
 * only that one header. Each header call replaces any earlier value of the same name.
 */
package api2

import app.bundle2.StoreType
import app.extension.fetchIdToken
import app.extension.getInstallationId
import app.util.ExceptionUtils
import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class ApiInterceptor(application: Application) : Interceptor {

    private val firebaseAuth: Lazy<FirebaseAuth> =
        lazy { FirebaseAuth.getInstance() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()

        runBlocking {
            firebaseAuth
                .value
                .currentUser
                ?.let { fetchIdToken(it, false) }
                ?.let {
                    newRequestBuilder.header("Authorization", it)
                }
        }

        runBlocking {
            val deviceId = getInstallationId(
                "installation-id-not-found-in-api-interceptor"
            )
            if (deviceId !== null) {
                newRequestBuilder.header("X-Fenterio-Device", deviceId)
            }
        }

        // A new UUID on each call to intercept, so no two requests share a context value.
        val context = UUID.randomUUID().toString()
        // Only the first space-separated part of the version name is sent
        val version = try {
            "4.18.0".split(" ").firstOrNull() ?: ""
        } catch (e: Exception) {
            ""
        }

        // PlayStore maps to googlePlay, and every other store type is reported as oneStore.
        val storeType = when (ExceptionUtils.currentStoreType()) {
            StoreType.PlayStore -> "googlePlay"
            else -> "oneStore"
        }

        newRequestBuilder
            .header("X-Fenterio-Context", context)
            .header("X-Fenterio-Version", version)
            .header("X-Fenterio-Platform", "android")
            .header("X-Fenterio-Store", storeType)

        return chain.proceed(newRequestBuilder.build())
    }
}
