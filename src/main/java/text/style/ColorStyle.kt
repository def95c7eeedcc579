package text.style

import androidx.compose.ui.graphics.Color

/**
 * Paint [Color] to apply it to a [TextStyle].
 * @param value color that will be assigned to text.
 */
class ColorStyle(val value: Color): TextStyle {
    init {
        // Fails construction with IllegalArgumentException, so a ColorStyle always carries a
        // specified color.
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float
        get() = value.alpha

    override val color: Color
        get() = value

    /**
     * Equality and hashCode depend only on value, so two styles with the same color are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
