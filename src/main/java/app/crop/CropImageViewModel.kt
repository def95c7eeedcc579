/*
 * On creation, copies the image at origin into a local file and publishes that file's Uri for
 * cropping, or emits LoadFailed. Origins whose text starts with "http" are downloaded and written
 * as PNG to a fixed file in the app files directory. All other origins are decoded into a bitmap
 * and written as WebP to a newly created picture file. The work runs inside withProgress on
 * viewModelScope, and its result decides whether croppedImageUri or the events publisher is fed.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import app.chatbot.flow.EventFlow as MutablePublisher
import app.chatbot.flow.createEventFlow as mutablePublisher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.extension.createTempImageFile as createImageFile
import app.extension.toFile as saveToFile
import util.downloadBitmap
import util.uriToBitmap
import java.io.File

class CropImageViewModel(val origin: Uri) : BaseViewModel(null) {
    val events: MutablePublisher<CropEvent> = mutablePublisher()
    /**
     * Stays null until a load succeeds, and then holds the local copy's Uri, not origin.
     */
    val croppedImageUri = MutableStateFlow<Uri?>(null)

    sealed class CropEvent {
        object LoadFailed : CropEvent()
    }

    init {
        viewModelScope.launch {
            val loadedUri = withProgress(hideKeyboard = true) {
                val option = BitmapFactory.Options().apply {
                    inSampleSize = 1
                }
                // The prefix check also matches https, while other schemes such as content or file
                // take the decode branch.
                if (origin.toString().startsWith("http")) {
                    // Remote images are stored in the app's files directory
                    val fileName = "downloaded_image.webp"
                    app.downloadBitmap(origin.toString())?.let {
                        // the download is written to that file, which the crop view then reads
                        val file = File(app.filesDir, fileName)
                        it.saveToFile(file, Bitmap.CompressFormat.PNG, 100)
                        Uri.fromFile(file)
                    }
                } else {
                    val outputFile = app.createImageFile(Environment.DIRECTORY_PICTURES, "bitmap")
                    val bitmap = app.uriToBitmap(origin, option)
                    bitmap?.let {
                        // WEBP_LOSSLESS exists only from API 30, and older releases fall back to
                        // the legacy WEBP format, where quality 80 means lossy compression.
                        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Bitmap.CompressFormat.WEBP_LOSSLESS
                        } else {
                            Bitmap.CompressFormat.WEBP
                        }
                        bitmap.saveToFile(outputFile, format, 80)
                    }
                    // The file Uri is produced only when both the created file and the decoded
                    // bitmap are non-null.
                    outputFile?.takeIf { bitmap != null }?.let {
                        Uri.fromFile(it)
                    }
                }
            }
            // A null result from the loading block, such as a failed download or decode, ends in
            // LoadFailed rather than a Uri.
            if (loadedUri == null) {
                events.emit(CropEvent.LoadFailed)
            } else {
                croppedImageUri.emit(loadedUri)
            }
        }
    }
}
