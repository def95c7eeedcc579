/*
 * Writes a bitmap to a file in the given format and quality.
 */
package app.extension

import android.graphics.Bitmap
import java.io.File

suspend fun Bitmap.toFile(file: File?, format: Bitmap.CompressFormat, quality: Int): Boolean? {
    return if (file != null) {
        // use closes the stream even if compress throws.
        file.outputStream()
            .use { outputStream ->
                compress(format, quality, outputStream)
            }
    } else null
}
