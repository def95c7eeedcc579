/*
 * Stand-in for a lost piece of the PointClick offerwall SDK: the confirm button of the SDK's message dialog
 * (callbacks/TaskRunnable builds it with kind 1). Plain behaviour: the button closes the dialog.
 */
package app.alvilor.listeners

import android.content.DialogInterface

class OkClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
