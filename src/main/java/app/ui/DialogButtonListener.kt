/*
 * Dismisses the dialog on any button for every id except 6, which leaves it open; the which
 * argument is never read.
 */
package app.ui

import android.content.DialogInterface
import com.fenterio.common.component.Base2Fragment

class DialogButtonListener (val id:Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(id) {
            0-> dialog.dismiss()
            1-> {
                dialog.dismiss()
            }

            2-> {
                // The shared reference is cleared before dismissing, and only id 2 does this.
                Base2Fragment.sharedDialog = null
                dialog.dismiss()
            }

            4-> {
                dialog.dismiss()
            }

            // Id 6 keeps the dialog showing.
            6-> {
            }


            7-> {
                dialog.dismiss()
            }


            else-> dialog.dismiss()


        }
    }
}
