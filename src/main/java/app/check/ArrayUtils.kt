package app.check

import androidx.fragment.app.Fragment
import androidx.lifecycle.W_2
import arraymap.IntObjectMap
import collection.CollectionRef
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpl
import containers.IntArrays
import functions.NullaryFunction
import io.sentry.L1_2
import java.util.ConcurrentModificationException
import java.util.logging.Level
import java.util.logging.Logger
import naming.NameSegment
import provider.ValueProvider
import reflection.KClassType
import reserved.ReservedNames
import app.fonts.CompatUtils
import types.Variance
import viewmodel.CoroutineFlowKt

/**
 * Which value provide() returns is chosen by type.
 */
class ArrayUtils(@JvmField val type: Int): ValueProvider {

    companion object {
        @JvmStatic
        fun arrayRangeEquals(array: Array<Any?>, index: Int, size: Int, list: List<*>): Boolean {
            val count = list.size
            if (size != count) return false
            for (i in 0 until size) {
                if (array[index + i] != list[i]) return false
            }
            return true
        }

        @JvmStatic
        fun arrayToString(array: Array<Any?>, index: Int, size: Int, container: CollectionRef): String = buildString(size * 3 + 2) {
            append('[')
            for (i in 0 until size) {
                if (i > 0) append(", ")
                val e = array[index + i]
                if (e === container) append("(this Collection)") else append(e)
            }
            append(']')
        }

        @JvmStatic
        fun captureMessage(s: String) {
            L1_2.d().a(s) // send to sentry
        }

        @JvmStatic
        fun allocateIntObjectMap(map: IntObjectMap, capacity: Int) {
            map.keys = IntArray(capacity)
            map.values = arrayOfNulls<Any>(capacity)
        }

        @JvmStatic
        fun checkArgument(value: Boolean, lazyMessage: String, vararg args: Any?) {
            if (!value) {
                val message = String.format(lazyMessage, *args)
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun Variance.toVariance(): typemodel.Variance {
            return when(ordinal) {
                0 -> typemodel.Variance.INV
                1 -> typemodel.Variance.IN
                2 -> typemodel.Variance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun Fragment.getFragmentViewModel(
            clazz: KClassType,
            owner: NullaryFunction,
            parameters: NullaryFunction?
        ): W_2 =
            CoroutineFlowKt.resolveViewModel(CompatUtils.resolveScope(this), owner, clazz, parameters)

        /**
         * Looks for [value] among the entries of this [IntObjectMap] whose key equals [fromIndex].
         * The key array should be sorted.
         * @return the index of the matching entry,
         * or a negative value if no entry with that key holds [value].
         */
        @JvmStatic
        fun indexOfEntry(map: IntObjectMap, value: Any?, fromIndex: Int): Int {
            val sz = map.size
            // An empty map returns -1, which is the inverse of insertion point 0.
            if (sz == 0) return -1
            val index = try {
                IntArrays.binarySearch(map.keys, map.size, fromIndex)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative search result (key absent) is returned unchanged.
            if (index < 0) return index
            if (value == map.values[index]) return index

            var end = index + 1
                while (end < sz && map.keys[end] == fromIndex) {
                    if (value == map.values[end]) return end
                    ++end
                }
            var i = index - 1
                while (i >= 0 && map.keys[i] == fromIndex) {
                    if (value == map.values[i]) return i
                    --i
                }

            // The key is present but value is not, so this returns the inverted index just past
            // the run. For example, keys [1, 3, 3, 5] searched for 3 give end = 3 and return -4.
            return end.inv()
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg values: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val vals = values as Array<Any?>
            for (i in vals.indices) {
                val value = vals[i]
                vals[i] = if (value == null) {
                    "null"
                } else {
                    // A throwing toString does not abort formatting. It is logged and shown as
                    // "<ClassName@hash threw ExceptionName>".
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * vals.size)
            var templateStart = 0
            var i = 0
            // Placeholders are filled in order. "%s and %s" with (1) gives "1 and %s", and the
            // unused placeholder stays literal.
            while (i < vals.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(vals[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < vals.size) {
                builder.append(" [")
                builder.append(vals[i++])
                while (i < vals.size) {
                    builder.append(", ")
                    builder.append(vals[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun escapeIdentifier(name: NameSegment): String {
            val unquotedName = name.asString()
            // isEmpty must come before codePointAt(0), because any() on an empty string is false
            // and codePointAt(0) would throw. A name like "1ab" becomes "`1ab`".
            if (unquotedName in ReservedNames.keywords || unquotedName.any { !it.isLetterOrDigit() && it != '_' } || unquotedName.isEmpty() || !Character.isJavaIdentifierStart(unquotedName.codePointAt(0))) {
                return "`" + name.asString() + "`"
            }
            return name.asString()
        }

        @JvmStatic
        fun renderNamePath(nameParts: List<NameSegment>): String = buildString {
            for (name in nameParts) {
                if (isNotEmpty()) {
                    append(".")
                }
                append(escapeIdentifier(name))
            }
        }

        /**
         * Folds a lower and an upper type rendering that start with the given prefixes into
         * [foldedPrefix] followed by the rest of the lower rendering, with a trailing "!" when the
         * rest of the upper rendering is the nullable form of it.
         *
         * @param lowerRendered Lower type, in string form.
         * @param lowerPrefix Prefix expected at the start of [lowerRendered].
         * @param upperRendered Upper type, in string form.
         * @param upperPrefix Prefix expected at the start of [upperRendered].
         * @param foldedPrefix Prefix of the folded result.
         * @return the folded string, or null if the renderings cannot be folded.
         */
        @JvmStatic
        fun foldPrefixedTypes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) {
                // If either string does not have its prefix, fallback.
                return null
            }

            val lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length)
            val upperWithoutPrefix = upperRendered.substring(upperPrefix.length)

            val commonPrefix = foldedPrefix + lowerWithoutPrefix

            if (lowerWithoutPrefix == upperWithoutPrefix) {
                // Types are identical (modulo prefixes).
                return commonPrefix
            }
            if (isNullableOf(lowerWithoutPrefix, upperWithoutPrefix)) {
                // The upper type is the nullable form of the lower one.
                return "$commonPrefix!"
            }

            // Types do not line up.
            return null
        }

        @JvmStatic
        fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                this[index] = null
            }
        }

        @JvmStatic
        fun isNullableOf(lower: String, upper: String): Boolean {
            // The upper type is the lower one made nullable, possibly wrapped in parentheses.
            return lower == upper.replace("?", "") ||
                    (upper.endsWith("?") && "$lower?" == upper) ||
                    "($lower)?" == upper
        }

        @JvmStatic
        fun appendJsonMap(builder: StringBuilder, map: HashMap<String, String?>) {
            builder.append("{")
            var isFirst = true
            for (key in map.keys) {
                if (!isFirst) {
                    builder.append(",")
                }
                val value = map[key]
                builder.append("\"")
                builder.append(key)
                builder.append("\":")
                if (value == null) {
                    builder.append("null")
                } else {
                    builder.append("\"")
                    builder.append(value)
                    builder.append("\"")
                }
                isFirst = false
            }
            builder.append("}")
        }

        @JvmStatic
        fun findLevel(shift: Int): Int {
            for (i in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (i - 1 == shift) return i
            }
            return 1
        }

    }

    override fun provide(): Any? {
        // type 10 to 13 each select a call, with 10's result converted to Int. Any other type
        // falls through to zzpl.zzg().
        return when(type) {
            10 -> zznu.zzau().toInt()
            11 -> zznu.zzs()
            12 -> zznu.zzbc()
            13 -> zznu.zzai()
            else -> zzpl.zzg()
        }
    }
}
