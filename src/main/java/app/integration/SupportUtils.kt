package app.integration

import android.content.Context
import android.os.Parcel
import android.util.JsonReader
import android.widget.Toast
import app.binding.CachedSource
import app.binding.CachedSources
import app.compat.AppInfoFlags
import app.di2.AppComponentImpl
import app.globals.AppGlobals
import app.log.AppLog
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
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

    fun onJsError(error: Any?) {
        // The argument must be a Throwable; anything else throws ClassCastException before any
        // logging happens.
        val throwable = error as Throwable
        AppLog.write("js error=" + throwable.toString())
        AppLog.write("js error type=" + throwable.javaClass.simpleName)
        val app = AppGlobals.application
        Toast.makeText(app, app.getResources().getString(2131953777), Toast.LENGTH_LONG).show()
    }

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

        fun withTag(
            tag: Int,
            builder: FieldDescriptor.Builder,
        ): FieldDescriptor =
            builder.withProperty(
                AtProtobuf
                    .builder()
                    .tag(tag)
                    .build(),
            ).build()

        fun concatValue(
            value: Any?,
            label: String,
        ): String = buildString {
            // The label comes first, and a null value is appended as "null".
            append(label)
            append(value)
        }

        fun concatFour(
            plannerName: String,
            slashRealExecName: String,
            agentSuffix: String,
            netSettleSuffix: String,
        ): String = buildString {
            append(plannerName)
            append(slashRealExecName)
            append(agentSuffix)
            append(netSettleSuffix)
        }

        /**
         * This mutates previous and returns its whole content, not just the appended part.
         */
        fun appendPair(
            previous: StringBuilder,
            number: Int,
            middle: String,
        ): String =
            previous
                .append(number)
                .append(middle)
                .toString()

        fun appendClassName(
            saver: D_2,
            clazz: Class<*>,
            previous: StringBuilder,
        ): String =
            previous
                .append(saver.b(clazz))
                .toString()

        fun writeBoolean(
            parcel: Parcel,
            flags: Int,
            value: Boolean,
        ) {
            // Writes two ints, flags and then 1 or 0. The reader must consume them in this order.
            parcel.writeInt(flags)
            parcel.writeInt(if (value) 1 else 0)
        }
    }
}
