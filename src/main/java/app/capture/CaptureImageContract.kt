/*
 * Launches the camera capture intent with EXTRA_OUTPUT set to a FileProvider URI for a new temp
 * file under DCIM, and returns that URI only when the result is RESULT_OK. The URI lives in a
 * field between the two calls, so createIntent must run on the same instance before parseResult.
 */
package app.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import app.extension.createTempImageFile

/**
 * Contract for capturing images with the camera and returning the URI of the saved image.
 */
class CaptureImageContract : ActivityResultContract<Unit, Uri?>() {
    
    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        val outputFile = context.createTempImageFile(
            subDir = Environment.DIRECTORY_DCIM,
            prefix = "capture"
        )
        // Stays null when no temp file was created, and the intent then carries a null output
        // extra.
        uri = outputFile?.let {
            FileProvider.getUriForFile(context, "${context.packageName}.provider", it)
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) uri else null
    }
}
