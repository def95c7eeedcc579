/*
 * Fills an AlertDialog.Builder for a non-cancellable message dialog with one positive button that
 * reports back to the owning detail fragment. Kind 0 wires a SceneDialogClickListener to a scene
 * detail fragment, and any other kind wires a UniverseDialogClickListener to a universe detail
 * fragment. The fragment given to the constructor must match the kind, or the cast fails.
 */
package chatbot.scene.detail

import androidx.appcompat.app.AlertDialog
import app.chatbot.callbacks2.SceneDialogClickListener
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import functions.UnaryFunction
import universeactions.UniverseDialogClickListener

class AlertDialogConfigurator(private val titleResId: Int, private val fragment: ChatBotDetailCommonFragment, private val kind: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        when (kind) {
            0 -> {
                val titleResId = this.titleResId
                val fragment = this.fragment
                val builder = builder as AlertDialog.Builder
                val fragment1 = fragment as ChatBotSceneDetailFragment
                val created = false
                // With cancelable off, the back key can't close the dialog, so the positive button
                // and its listener are the way out.
                builder.setCancelable(created)
                // Although it is named as a title, the resource id is set as the dialog's message
                // body.
                builder.setMessage(titleResId)
                builder.setPositiveButton(2131952835, SceneDialogClickListener(fragment1, 1))
            }
            else -> {
                val titleResId = this.titleResId
                val fragment = this.fragment
                val builder = builder as AlertDialog.Builder
                val fragment1 = fragment as ChatBotUniverseDetailFragment
                val created = false
                builder.setCancelable(created)
                builder.setMessage(titleResId)
                builder.setPositiveButton(2131952835, UniverseDialogClickListener(fragment1, 1))
            }
        }
        // The builder is changed in place, so the result carries nothing.
        return Unit
    }
}
