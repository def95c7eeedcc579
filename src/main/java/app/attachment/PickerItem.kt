/*
 * Defines the fixed set of entries an attachment picker can show, each tying an ActionType to a
 * string id. FromGalleryItem and TakePictureItem are singletons, so AttachmentPicker's
 * remove(TakePictureItem) matches by identity, while the other entries are data classes compared
 * by their code.
 */
package app.attachment

import com.fenterio.core.model.common.FileConfiguration

sealed class PickerItem : ActionItem() {
    /**
     * Every entry reports view type 1: the subclasses that override it set the same value, and the
     * rest inherit this one.
     */
    override val viewType = 1

    object FromGalleryItem : PickerItem() {
        override val resource = ActionType.FromGallery
        override val itemId: String = "from_gallery"
        override val viewType: Int = 1
    }

    object TakePictureItem : PickerItem() {
        override val resource = ActionType.TakePicture
        override val itemId: String = "take_a_picture"
        override val viewType: Int = 1
    }

    data class OriginalImage(val code: FileConfiguration.Code) :
        PickerItem() {
        override val resource = ActionType.Original
        override val itemId: String = code.name
        override val viewType: Int = 1
    }

    /**
     * Its id is the code's name, or empty without a code. MyAi has no action of its own and shows
     * as the original image.
     */
    data class DeleteImage(val code: FileConfiguration.Code? = null) :
        PickerItem() {
        override val resource = ActionType.Delete
        override val itemId: String = code?.name.orEmpty()
    }

    data class MyAi(val code: FileConfiguration.Code? = null) :
        PickerItem() {
        override val resource = ActionType.Original
        override val itemId: String = code?.name.orEmpty()
    }
}
