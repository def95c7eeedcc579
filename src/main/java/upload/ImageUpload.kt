package upload

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.upload.UploadUseCase
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Image
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * Written from its callers (the persona avatar, the cover and the profile avatar after the crop): copies the image to the
 * cache and uploads it with the app's UploadUseCase (upload URL, the bytes, post-process) under [code]; the stored
 * image goes to [onUploaded].
 */
fun Base2Fragment<*>.uploadImage(uri: Uri, code: FileConfiguration.Code, onUploaded: (Image) -> Any?) {
    val file = File(requireContext().cacheDir, uri.lastPathSegment ?: "upload")
    requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    lifecycleScope.launch {
        KoinJavaComponent.get<UploadUseCase>(UploadUseCase::class.java).upload(file, code, null).onSuccess { onUploaded(it) }
    }
}
