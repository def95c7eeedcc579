package app.fragments.actions

import android.content.DialogInterface
import app.extension.restartToMain
import com.fenterio.common.component.Base2Fragment

/**
 * Dialog button action on a fragment; kind picks the action. Kind 4 is the session-expired
 * dialog's button: it restarts the app at MainActivity in a fresh task.
 */
class FragmentDialogAction(
    val fragment: Base2Fragment<*>,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            4 -> fragment.restartToMain()
        }
    }
}
