package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.extension.runInScope
import com.fenterio.R

/**
 * The leave-without-saving question of an edit screen with unsaved changes (as the universe edit
 * screen asks it): exit goes back from the screen, continue keeps editing.
 */
class UnsavedChangesDialogSetup(private val fragment: Fragment) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.confirm_confirmation)
        builder.setMessage(R.string.data_update_exit)
        builder.setPositiveButton(fragment.getString(R.string.exit)) { _, _ -> fragment.runInScope() }
        builder.setNegativeButton(fragment.getString(R.string.continue_get), null)
    }
}
