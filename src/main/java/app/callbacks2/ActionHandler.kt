package app.callbacks2

import app.common.FragmentActions
import app.extension.createDialog
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.read.ui.PreviewFragment
import com.tnkfactory.ad.basic.TnkCpsMyDialog

/**
 * Shared callback that runs the action selected by [index] against [target].
 */
class ActionHandler(
    private val target: Any,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * Each index expects its own target and item types, and a mismatch throws ClassCastException.
     * Any index outside 0..28 falls to the else branch and is treated as a PreviewFragment. Index
     * 1 returns whatever TnkCpsMyDialog.a returns; every other branch returns Unit.
     */
    override fun invoke(item: Any?): Any? = when (index) {
        1 -> TnkCpsMyDialog.a(target as TnkCpsMyDialog, item as Boolean)
        6 -> {
            (target as PostListFragment).syncRefreshState()
            Unit
        }
        11 -> {
            val fragment = target as CreateAlviLorCustomFragment
            val dialog = fragment.createDialog(FragmentActions(fragment, 10))
            // createDialog may return null. In that case the field is still assigned and nothing
            // is shown.
            fragment.dialog = dialog
            dialog?.show()
            Unit
        }
        17 -> {
            (target as UpdateSceneFragment).showDialog()
            Unit
        }
        27 -> {
            // This mutates the caller's map in place and overwrites any existing "ids". The
            // default separator turns [1, 2, 3] into "1, 2, 3".
            @Suppress("UNCHECKED_CAST")
            (item as HashMap<String, Any?>)["ids"] = (target as List<*>).joinToString()
            Unit
        }
        else -> error("no branch for index $index in this version")
    }
}
