/*
 * Stores graphics-layer values and a shape next to a ScreenDensity, and implements
 * DensityConverter from that density. getDensity and getFontScale read the held ScreenDensity, and
 * toPx multiplies its argument by the density. The other conversions hand this scope to external
 * helpers, so they also depend on the density field.
 */
package app.webevent

import androidx.fragment.app.C_2
import androidx.recyclerview.widget.f_2
import units.ScreenDensity

/**
 * Holds layer values and a shape, and converts units with the [ScreenDensity] it is given.
 */
class DensityScope : DensityConverter {
    @JvmField
    var flags: Int = 0
    @JvmField
    var scaleX: Float = 0f
    @JvmField
    var scaleY: Float = 0f
    @JvmField
    var alpha: Float = 0f
    @JvmField
    var ambientShadowColor: Long = 0L
    @JvmField
    var spotShadowColor: Long = 0L
    @JvmField
    var cameraDistance: Float = 0f
    @JvmField
    var transformOrigin: Long = 0L
    @JvmField
    var shape: RectangleShapeHolder.Rectangle? = null
    @JvmField
    var density: ScreenDensity? = null

    override fun textUnitToPx(value: Long): Float = f_2.b(this, value)

    /**
     * This throws if density is still null, so density must be assigned before any conversion is
     * called.
     */
    override fun getDensity(): Float = density!!.density
    override fun getFontScale(): Float = density!!.fontScale

    override fun toPx(value: Float): Float = getDensity() * value

    override fun sizeToPx(size: Long): Long = C_2.c(this, size)

    override fun textUnitToDp(value: Long): Float = C_2.a(this, value)
}
