/*
 * Stand-in for the vendored image cropper's shape mask (no registry serves the cropper): applied to the cut-out
 * region before it is saved.
 */
package cropshape

import android.graphics.Bitmap

interface CropTransformer {
    fun clearOutside(croppedRegion: Bitmap): Bitmap
}
