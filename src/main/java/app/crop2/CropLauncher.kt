/*
 * Opens an image crop screen on top of the given fragment. It passes the file configuration code
 * and the source image in the screen's arguments, and routes the saved result back through a
 * CropResultListener.
 */
package app.crop2

import android.net.Uri
import app.crop.CropArguments
import app.extension.buildArguments
import app.extension.addFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.crop.ui.CropImageFragment

object CropLauncher {
    fun launchCrop(
        fragment: Base2Fragment<*>,
        code: FileConfiguration.Code,
        uri: Uri,
        callback: (Uri) -> Any?
    ) {
        val cropFragment = CropImageFragment()
        cropFragment.arguments = cropFragment.buildArguments(
            CropArguments(configuration = code, uri = uri)
        )
        cropFragment.onSavedListener = CropResultListener(fragment, callback)
        // When the fragment has no activity, nothing is added.
        fragment.activity?.supportFragmentManager?.addFragment(fragment = cropFragment)
    }
}
