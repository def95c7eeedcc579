/*
 * Presents an enum's constants as a read-only, serializable list that answers lookups from each
 * constant's ordinal instead of scanning.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), gd.a_2<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        val enumLength = entries.size
        if (index !in 0 until enumLength) throw IndexOutOfBoundsException("index: $index, size: $enumLength")
        return entries[index]
    }

    /**
     * Returns the ordinal only if that slot holds this exact constant; otherwise it returns -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean =
        entries.getOrNull(element.ordinal) == element

    // replaced by a proxy when serialized
    private fun writeReplace(): Any = EnumEntriesSerialized<T>(entries)
}
