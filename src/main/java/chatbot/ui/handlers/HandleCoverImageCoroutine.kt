/*
 * Reacts to a chosen PhotoSource by registering an image callback on the fragment.
 */
package chatbot.ui.handlers

import app.capture.PhotoSource
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import lanvelin.CommonHelpers

class HandleCoverImageCoroutine(private val source: PhotoSource, private val fragment: BaseInformationFragment) {
    suspend fun handle() {
        // Only TakePicture registers ImagePickerHandler in mode 1, which is its crop branch. Every
        // other source does nothing.
        when (source) {
            PhotoSource.TakePicture -> {
                CommonHelpers.registerCallback(fragment, ImagePickerHandler(fragment, 1))
            }
            else -> {}
        }
    }
}
