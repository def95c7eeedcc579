/*
 * Serialization proxy that keeps only the enum class, taken from the array's component type. On
 * reading, it passes that class's constants to d_2.e.
 */
package app.enums

import Ce.d_2
import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(
    entries: Array<E>
) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any = d_2.e(enumClass.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
