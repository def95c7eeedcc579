/*
 * Acts as the OkHttp HTTP logging sink, sending each log line to AppLogger, and also serves as a
 * Firebase library version extractor for a Context. In log(), every path calls AppLogger.start()
 * before AppLogger.log(). Messages that start with a brace or bracket are run through the
 * Gson-package builder first. If that parsing throws p_2, the message falls back to being logged
 * raw. The companion holds static helpers for status checks, resource strings and string joining.
 */
package character.model

import android.content.Context
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.gson.d_2
import com.google.gson.m_2
import com.google.gson.p_2
import eg.AppLogger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogSink : LibraryVersionComponent.VersionExtractor<Context>, HttpLoggingInterceptor.Logger {
    companion object {
        @JvmStatic
        fun isRetryable(status: Int) = when (status) {
            1, 2, 3 -> false
            4, 5 -> true
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun Context.getResourceString(id: Int, default: String): String {
            val string: String? = resources.getString(id)
            return string ?: throw NullPointerException("$default must not be null")
        }

        @JvmStatic
        fun concatStrings(a: String, b: String, c: String, d: String, e: String) ="$a$b$c$d$e"

        @JvmStatic
        fun appendParts(s: StringBuilder, i: Int, a: String, b: String, c: String): String {
            s.append(i).append(a).append(b).append(c)
            return s.toString()
        }
    }

    override fun extract(parameter: Context): String = FirebaseCommonRegistrar.b(parameter)

    override fun log(message: String) {
        // Only the first character decides the path, so plain text and non-JSON bodies skip
        // parsing.
        if (!message.startsWith("{") && !message.startsWith("[")) {
            AppLogger.start()
            AppLogger.log(message)
        } else {
            // JSON bodies are re-serialized before logging; unparsable ones are logged as they are
            try {
                AppLogger.start()
                val builder = d_2()
                builder.j = true
                AppLogger.log(builder.a().h(m_2.b(message)))
            } catch (e: p_2) {
                AppLogger.start()
                AppLogger.log(message)
            }
        }
    }
}
