package app.attachment

import app.capture.PhotoSource

import app.chatbot.ui.DialogCallbacks

import android.net.Uri

import com.fenterio.core.model.common.FileConfiguration

import editpost.SwitchFunction

import ui.dialog.DialogActions

/**
 * The list starts with gallery, then camera.
 */
internal class AttachmentPicker {
    val items = arrayListOf<PickerItem>(
        PickerItem.FromGalleryItem,
        PickerItem.TakePictureItem,
    )

    /**
     * Adjusts the items for the given file code:
     * avatar adds the original image, chat drops taking a picture
     */
    fun updateItemsForCode(code: FileConfiguration.Code?) {
        items.sortWith { first, _ -> if (first is PickerItem.DeleteImage) -1 else 0 }
        // Changes add up across calls. Each avatar call inserts another OriginalImage, and nothing
        // adds TakePictureItem back once chat removed it. A null code leaves items unchanged.
        when (code) {
            // offer the original image first
            FileConfiguration.Code.avatar -> items.add(0, PickerItem.OriginalImage(code))
            // no camera option for chat
            FileConfiguration.Code.chat -> items.remove(PickerItem.TakePictureItem)
            else -> {}
        }
    }

    /**
     * Called with the photo source and its uri
     */
    var uriCallback: (PhotoSource, Uri) -> Unit = { _, _ -> }

    val fileSaver = SwitchFunction(1)

    val cameraLauncher = DialogCallbacks(3)

    val permissionChecker = DialogActions(3)
}
