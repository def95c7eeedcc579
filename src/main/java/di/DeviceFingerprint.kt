package di

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The device facts the splash's device fingerprint is made from. */
class DeviceDependencies(val signals: List<String>)

/** Reads the device facts: maker, model, OS level, screen, locale and the Android id. */
@SuppressLint("HardwareIds")
fun createDependencies(context: FragmentContextWrapper): DeviceDependencies {
    val metrics = context.resources.displayMetrics
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    return DeviceDependencies(
        listOf(
            Build.MANUFACTURER,
            Build.BRAND,
            Build.MODEL,
            Build.DEVICE,
            Build.VERSION.SDK_INT.toString(),
            "${metrics.widthPixels}x${metrics.heightPixels}@${metrics.densityDpi}",
            Locale.getDefault().toLanguageTag(),
            androidId.orEmpty(),
        )
    )
}

/**
 * The splash's device fingerprint for a public (signed-out) session: the device facts hashed
 * (SHA-256, hex) on a thread of its own; the callback gets the fingerprint text.
 */
object DeviceFingerprint {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun submit(dependencies: DeviceDependencies, callback: (Any?) -> Unit) {
        executor.execute {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(dependencies.signals.joinToString("\n").toByteArray())
            callback(digest.joinToString("") { "%02x".format(it) })
        }
    }
}
