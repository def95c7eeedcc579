package app.callbacks2

import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.common.FragmentActions
import app.extension.createDialog
import app.ui.callbacks.ThunkDispatcher
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.PreviewFragment
import com.fenterio.setting.feedback.ui.FeedbackFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import kotlinx.coroutines.launch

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
        13 -> {
            val action = item as ActionItem
            val fragment = target as AlviLorDetailFragment
            // Action items of any other kind are ignored.
            if (action is ActionItem.AlviLorEditItem) {
                fragment.replaceFragment(
                    EditAlviLorFragment().apply {
                        alviLorId = action.item.id
                    }
                )
            } else if (action is ActionItem.AlviLorDeleteItem) {
                fragment.createDialog(ThunkDispatcher(fragment, 12))
            }
            Unit
        }
        14 -> {
            (target as SettingFragment).replaceFragment(FeedbackFragment())
            Unit
        }
        17 -> {
            (target as UpdateSceneFragment).showDialog()
            Unit
        }
        22 -> {
            val model = (target as TitleDetailFragment).viewModel
            model.viewModelScope.launch {
                model.toggleOrder()
            }
            Unit
        }
        27 -> {
            // This mutates the caller's map in place and overwrites any existing "ids". The
            // default separator turns [1, 2, 3] into "1, 2, 3".
            @Suppress("UNCHECKED_CAST")
            (item as HashMap<String, Any?>)["ids"] = (target as List<*>).joinToString()
            Unit
        }
        // With no attached activity, the safe calls make this a no-op.
        28 -> {
            (target as ChapterFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }
        else -> {
            (target as PreviewFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }
    }
}
