package app.attachment

import com.fenterio.core.model.common.FileConfiguration

internal sealed class PickerItem : ActionItem() {
    override val viewType = 1

    /**
     * These are objects, so list removal and equality match by identity.
     */
    object FromGalleryItem : PickerItem() {
        override fun getResource() = ActionType.FromGallery
        override fun getId(): String = "from_gallery"
        override val viewType: Int = 1
    }

    object TakePictureItem : PickerItem() {
        override fun getResource() = ActionType.TakePicture
        override fun getId(): String = "take_a_picture"
        override val viewType: Int = 1
    }

    /**
     * As a data class, its equality and its id both come from code alone.
     */
    data class OriginalImage(val code: FileConfiguration.Code) :
        PickerItem() {
        override fun getResource() = ActionType.Original
        override fun getId(): String = code.name
        override val viewType: Int = 1
    }

    /**
     * Resource and id are both null, so callers of getId() must handle null. MyAi returns the same
     * null id.
     */
    data class DeleteImage(val code: FileConfiguration.Code? = null) :
        PickerItem() {
        override fun getResource(): ActionType? = null
        override fun getId(): String? = null
    }

    data class MyAi(val code: FileConfiguration.Code? = null) :
        PickerItem() {
        override fun getResource(): ActionType? = null
        override fun getId(): String? = null
    }
}
