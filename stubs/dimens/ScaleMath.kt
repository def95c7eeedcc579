/*
 * Stand-in for the TNK offerwall SDK's size helper (not served by a registry): gives the screen-scaled
 * size back as it is; the SDK's bounds are not rebuilt.
 */
package dimens

object ScaleMath {
    fun scaleSize(scale: Float, minFactor: Float, maxFactor: Float, size: Float): Float = size
}
