/*
 * Stand-in for the vendored image cropper's aspect ratio (no registry serves the cropper): width to height of
 * the crop frame; 0 on either side means the frame takes the view's own ratio.
 */
package cropratio

data class ImageRatio(val width: Int, val height: Int) {
    fun isFree(): Boolean = width <= 0 || height <= 0
}
