/*
 * Decodes the image behind a Uri, caps its longer side at 2048 px while keeping the aspect ratio,
 * and writes it to a temp file in the pictures directory, all on Dispatchers.IO. Any exception,
 * including a null bitmap or a failed write hit by !!, is turned into a failed Result by
 * runCatching.
 */
package app.extension

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.fenterio.App
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Uri.resize(
    app: App
): Result<File> = withContext(Dispatchers.IO) {
    runCatching {
        val bitmap =
            decodeScaledBitmap(
                    this@resize, app
                )!!

        val width =
            bitmap.getWidth()
                .toFloat()

        val height =
            bitmap.height.toFloat()

        val scaled =
            when {
                // Landscape example: 4000x3000 gives scaledHeight (3000/4000)*2048 = 1536, so the
                // result is 2048x1536; a 1600x1200 image is kept as is.
                width > height -> {
                    if (width > 2048) {
                        val scaledHeight =
                            ((height / width) * 2048).toInt()

                        Bitmap.createScaledBitmap(
                            bitmap, 2048,
                            scaledHeight,
                            true
                        )
                    } else bitmap
                }

                else -> {
                    // Portrait and square images land here, so 3000x3000 becomes 2048x2048.
                    if (height > 2048) {
                        val scaledWidth =
                            ((width / height) * 2048).toInt()

                        Bitmap.createScaledBitmap(
                            bitmap, scaledWidth,
                            2048, true
                        )
                    } else bitmap
                }
            }

        val file =
            app.createTempImageFile(
                Environment.DIRECTORY_PICTURES,
                "compress"
            )

        val quality =
            100

        // WEBP_LOSSLESS exists only from API 30 (R); older versions use the plain WEBP constant.
        val formatWebPlossless =
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ) {
                CompressFormat.WEBP_LOSSLESS
            } else {
                CompressFormat.WEBP
            }

        val formatLossy =
            CompressFormat.JPEG

        // If the WebP write yields null, the same file is written again as JPEG; a null from that
        // second write throws.
        val fileResult =
            withContext(Dispatchers.IO) {
                scaled.toFile(
                    file,
                    formatWebPlossless,
                    quality
                )
            } ?: withContext(
                Dispatchers.IO
            ) {
                scaled.toFile(
                    file,
                    formatLossy,
                    quality
                )
            }!!

        file!!
    }
}
