/*
 * Sealed color style exposing alpha and color; UnspecifiedStyle marks absence with NaN alpha and
 * Color.Unspecified, which ColorStyle rejects.
 */
package text.style

import androidx.compose.ui.graphics.Color

sealed interface TextStyle {

    val alpha: Float

    val color: Color

    /**
     * Represents an unspecified [TextStyle].
     */
    object UnspecifiedStyle: TextStyle {
        override val alpha: Float
            get() = Float.NaN

        override val color: Color
            get() = Color.Unspecified
    }
}
