/*
 * Provides small helpers: one reports a script error through the app log and a toast, and the rest
 * build protobuf field descriptors, concatenate strings or write to a parcel.
 */
package app.integration

import android.content.Context
import android.os.Parcel
import android.widget.Toast
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.fenterio.App
import logging.AppLogger as AppLog

class SupportUtils {
    /**
     * A non-Throwable argument fails the cast. Otherwise its text and simple class name are
     * logged, then a long toast is shown using the application instance.
     */
    fun onJsError(error: Any?) {
        val throwable = error as Throwable
        AppLog.write("js error=" + throwable.toString())
        AppLog.write("js error type=" + throwable.javaClass.simpleName)
        val app = App.instance
        Toast.makeText(app, app.getResources().getString(2131953777), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Attaches a protobuf tag property to the builder and builds the descriptor.
         */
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

        /**
         * The label comes first, so concatValue(3, "n=") gives "n=3", and a null value appends
         * "null".
         */
        @JvmStatic
        fun concatValue(
            value: Any?,
            label: String,
        ): String = buildString {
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
         * The passed builder is modified in place, and its whole content is returned, not just the
         * two appended parts.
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

        /**
         * Writes two ints, flags first and then 1 or 0, so the reader must consume them in the
         * same order.
         */
        fun writeBoolean(
            parcel: Parcel,
            flags: Int,
            value: Boolean,
        ) {
            parcel.writeInt(flags)
            parcel.writeInt(if (value) 1 else 0)
        }
    }
}
