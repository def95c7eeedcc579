/*
 * Static helpers, exposed to Java through @JvmStatic, that join values into strings, lowercase
 * text and read a Bundle flag.
 */
package app.dispatch

import android.os.Bundle
import java.util.Locale

class StringUtils {
    companion object {
        @JvmStatic
        fun concatFields(value1: String, value2: Int, value3: String, value4: Int, value5: String): String {
            // Ints append as decimal text, so ("a", 1, "b", 2, "c") gives "a1b2c".
            val sb = StringBuilder()
            sb.append(value1)
            sb.append(value2)
            sb.append(value3)
            sb.append(value4)
            sb.append(value5)
            return sb.toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value1: Int, value2: Char): String {
            // It changes the caller's builder and returns all of its content, so "x" plus 7 and
            // ';' gives "x7;".
            builder.append(value1)
            builder.append(value2)
            return builder.toString()
        }

        @JvmStatic
        fun toLowerCaseWithLocale(locale: Locale, value1: String, value2: String, locale2: Locale, value3: String): String = value2.lowercase(locale2)

        @JvmStatic
        fun readBooleanFromBundle(value: String, valueName: String, bundle: Bundle, bundleName: String, key: String): Boolean {
            // getBoolean returns false when the key is absent or not a boolean.
            val bVal = bundle.getBoolean(key)
            return bVal;
        }
    }
}
