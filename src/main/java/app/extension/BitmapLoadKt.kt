/*
 * Decodes an image from a content Uri, downsampling by powers of two and turning it upright from
 * its EXIF orientation. The Uri is opened three times: once for bounds, once for EXIF and once for
 * pixels. decodeScaledBitmapAsync runs the same work on the IO dispatcher and turns any thrown
 * exception into a failed Result.
 */
package app.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.fenterio.App
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeScaledBitmap(uri: Uri?, app: App): Bitmap? {
    if (uri == null) return null

    val boundsOptions = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // If the stream cannot be opened, no size reaches 2048, so the sample size stays 1.
    app.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, boundsOptions) }

    // Width and height are read crossed, but the test below uses both alike, so the result is
    // unchanged.
    val photoW = boundsOptions.outHeight
    val photoH = boundsOptions.outWidth

    val maxSize = 2048
    boundsOptions.inSampleSize =
        if (photoW > maxSize || photoH > maxSize) {
            var inSampleSize = 1
            // Halving stops once either side would drop below 2048, so the longer side can stay
            // larger: 9000x6000 gives 2 (4500x3000), and 5000x3000 gives 1.
            while (photoW / (inSampleSize * 2) >= maxSize && photoH / (inSampleSize * 2) >= maxSize) {
                inSampleSize *= 2
            }
            inSampleSize
        } else {
            1
        }

    boundsOptions.inJustDecodeBounds = false

    return withContext(Dispatchers.IO) {
        val exif = app.contentResolver.openInputStream(uri)?.use { stream ->
            try {
                val exif = ExifInterface(stream)
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } catch (e: Exception) {
                // Unreadable EXIF yields no rotation.
                null
            }
        }

        // EXIF orientation values that need a rotation
        val rotationAngle: Float? = when (exif) {
            6 -> 90f
            3 -> 180f
            8 -> 270f
            else -> null
        }

        app.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, boundsOptions)
        }?.let {
            if (rotationAngle != null) {
                val matrix = Matrix().apply { postRotate(rotationAngle) }
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) ?: it
            } else {
                it
            }
        }
    }
}

suspend fun decodeScaledBitmapAsync(uri: Uri?, app: App): Result<Bitmap?> =
    withContext(Dispatchers.IO) {
        // A null Uri succeeds with null.
        runCatching { decodeScaledBitmap(uri, app) }
    }
