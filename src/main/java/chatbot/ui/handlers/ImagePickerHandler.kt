/*
 * Drives the cover-image pick flow for the fragment. Mode 0 prepares an AttachmentPicker, and any
 * other mode takes a chosen Uri to cropping.
 */
package chatbot.ui.handlers

import android.net.Uri
import app.attachment.AttachmentPicker
import app.capture.PhotoSource
import app.chatbot.callbacks.FragmentResultHandler
import app.crop2.CropLauncher
import app.dispatch.ClickAction
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.core.model.common.FileConfiguration

class ImagePickerHandler(private val fragment: BaseInformationFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val attachmentPicker = arg as AttachmentPicker
                // The picker's items are set for the chat file code before the callback is
                // attached.
                attachmentPicker.updateItemsForCode(FileConfiguration.Code.chat)
                // Any Uri the picker returns goes to FragmentResultHandler in mode 1.
                attachmentPicker.uriCallback = FragmentResultHandler(fragment, 1)
            }
            else -> {
                // The argument must be a Uri, or the cast throws ClassCastException.
                val uri = arg as Uri
                // The crop runs with the chat file code, and its ClickAction always carries
                // PhotoSource.FromGallery.
                CropLauncher.launchCrop(
                    fragment,
                    FileConfiguration.Code.chat,
                    uri,
                    ClickAction(1, fragment, PhotoSource.FromGallery)
                )
            }
        }
    }
}
