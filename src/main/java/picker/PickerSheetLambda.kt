/*
 * Opens a PickerBottomSheet for the given items. The items and tint flag go into its arguments
 * bundle, and the plain callback is wrapped as a PickerSheetListener. An empty list still reaches
 * the sheet, which then dismisses itself.
 */
package picker

import androidx.fragment.app.Fragment
import app.attachment.AttachmentList
import app.attachment.ActionItem
import app.bundle.emptyBundle
import app.extension.showDialogSafely

class PickerSheetLambda(
    private val items: List<ActionItem>,
    private val tingleColor: Boolean,
    private val fragment: Fragment,
    private val listener: (ActionItem) -> Unit
) {
    fun show() {
        PickerBottomSheet().apply {
            arguments = emptyBundle().apply {
                // The items are stored under the fully qualified class name of AttachmentList.
                putSerializable(AttachmentList::class.qualifiedName, AttachmentList(items))
                putBoolean("KEY_IS_TINGLE_COLOR", tingleColor)
            }
            this.listener = PickerSheetListener(this@PickerSheetLambda.listener)
        }.also {
            fragment.showDialogSafely(it)
        }
    }
}
