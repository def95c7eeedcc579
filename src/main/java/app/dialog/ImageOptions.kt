package app.dialog

import app.attachment.AttachmentPicker
import app.attachment.PickerItem
import app.fragment.ActionHandler
import app.ui.callbacks.UiActionLambda
import com.fenterio.common.component.Base2Fragment
import lanvelin.CommonHelpers
import picker.PickerSheetLambda

/**
 * Written from its one caller (FunctionDispatcher 15, the profile editor's avatar): [configure] sets the picker's items
 * and its uri callback; the items show in the picker sheet, and the picked image goes to the callback as from the
 * gallery (UiActionLambda 15) or the camera (ActionHandler 15). The tree's camera capture (lanvelin.LanveLinDialog's
 * CaptureImageContract) needs a FileProvider the manifest does not declare: both take the photo picker, as the tree's
 * other TakePicture sources do (HandleCoverImageCoroutine).
 */
internal fun Base2Fragment<*>.showImageOptions(configure: (AttachmentPicker) -> Any?) {
    val picker = AttachmentPicker().also { configure(it) }
    PickerSheetLambda(picker.items, true, this) { item ->
        CommonHelpers.registerCallback(this) { if (item == PickerItem.TakePictureItem) ActionHandler(picker, 15)(it) else UiActionLambda(picker, 15)(it) }
    }.show()
}
