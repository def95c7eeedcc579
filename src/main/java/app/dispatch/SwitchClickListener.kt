/*
 * Dialog button listener that dismisses the dialog whatever the tag or button; a null dialog
 * throws.
 */
package app.dispatch

import android.content.DialogInterface

class SwitchClickListener(
    val tag: Int
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (tag) {
      1 -> dialog!!.dismiss()
      else -> dialog!!.dismiss()
    }
  }

}
