package picker

import app.attachment.PickerItem

/**
 * Declared as a fun interface so it can wrap a plain lambda.
 */
fun interface PickerSheetListener {
    fun onPick(item : PickerItem)
}
