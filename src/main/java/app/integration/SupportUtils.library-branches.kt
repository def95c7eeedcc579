// Library lambda bodies merged into SupportUtils (Sentry's lazy ApplicationInfo lookup a(context) and span-id
// generator d(), Crashlytics' report JSON parser c(jsonReader), Dagger's cached SwitchingProvider wrapMetadata,
// a Kotlin reflection class-name helper appendClassName); no file of the tree calls them. Moved verbatim out of
// SupportUtils.kt; the libraries run their own copies. Moved: a, c, d, wrapMetadata, appendClassName.
package app.integration

import android.content.Context
import android.util.JsonReader
import app.binding.CachedSource
import app.binding.CachedSources
import app.compat.AppInfoFlags
import app.di2.AppComponentImpl
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import io.sentry.util.f_2
import io.sentry.util.k_2
import io.sentry.util.o_2
import kotlin.jvm.internal.D_2

class SupportUtils :
    f_2.a_2<Any?>,
    io.sentry.android.core.util.a_2.a_3<Any?>,
    CrashlyticsReportJsonTransform.a_2<Any?> {
    /**
     * Returns null when the lookup throws, for example when the package is not found.
     */
    override fun a(context: Context): Any? =
        runCatching {
            context.packageManager.getApplicationInfo(
                context.packageName,
                AppInfoFlags.value(),
            )
        }.getOrNull()

    override fun c(jsonReader: JsonReader): Any? = CrashlyticsReportJsonTransform.g(jsonReader)

    override fun d(): Any? {
        // 8バイトの乱数から16文字のIDを作る
        val random = k_2.a()
        val bytes = ByteArray(8)
        random.b(bytes)
        // Keeps the low nibble of byte 6 and sets its high nibble to 4, so 0xAB becomes 0x4B.
        bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
        var bits = 0L
        for (index in 0 until 8) {
            // Packs the bytes big-endian, with byte 0 in the top 8 bits. The 0xff mask stops a
            // negative byte from sign-extending over the bits already shifted in.
            bits = (bits shl 8) or (bytes[index].toLong() and 0xff)
        }
        val chars = CharArray(16)
        o_2.a(chars, bits)
        return String(chars)
    }

    companion object {
        fun <T> wrapMetadata(
            appComponentImpl: AppComponentImpl,
            index: Int,
        ): CachedSource<T> =
            CachedSources.of(
                AppComponentImpl.SwitchingProvider(
                    appComponentImpl,
                    index,
                ),
            )

        fun appendClassName(
            saver: D_2,
            clazz: Class<*>,
            previous: StringBuilder,
        ): String =
            previous
                .append(saver.b(clazz))
                .toString()

    }
}
