/*
 * A fun interface, so a lambda that takes the picked ActionItem can serve as the listener.
 */
package picker

import app.attachment.ActionItem

fun interface PickerSheetListener {
    fun onPick(item : ActionItem)
}
