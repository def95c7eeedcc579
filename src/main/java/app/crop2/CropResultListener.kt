/*
 * Hands a saved crop result to the caller's callback first, then navigates the launching fragment
 * back.
 */
package app.crop2

import android.net.Uri
import app.extension.navigateBack
import com.fenterio.common.component.Base2Fragment

class CropResultListener(
    private val fragment: Base2Fragment<*>,
    private val callback: (Uri) -> Any?
) {

    fun onSaved(uri: Uri) {
        callback(uri)
        fragment.navigateBack()
    }
}
