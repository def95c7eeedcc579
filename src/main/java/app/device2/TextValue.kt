/*
 * Wraps a string so that toString returns the bare value.
 */
package app.device2

data class TextValue(val value: String) {
    override fun toString(): String = value
}
