package app.dialog.confirm

import android.content.DialogInterface
import app.extension.runInScope
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment

/**
 * The confirm button of a "leave without saving?" dialog (ActionCallback kinds 13 and 17): the
 * dialog closes and the screen [target] goes back, as it does with nothing to save. [kind] 2 is
 * the scene creation screen, 3 the writer-name screen.
 */
class ConfirmActionListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (kind) {
            2 -> (target as CreateSceneFragment).runInScope()
            3 -> (target as EditWriternameFragment).runInScope()
            else -> error("no confirm action for kind $kind")
        }
    }
}
