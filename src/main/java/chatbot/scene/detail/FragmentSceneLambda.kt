/*
 * Either opens the profile of the current scene's user and hides the persona list, or fills in a
 * dialog builder, chosen by kind.
 */
package chatbot.scene.detail

import androidx.appcompat.app.AlertDialog
import app.profile.AssetSource
import app.profile2.ProfileInput
import chatbot.scene.actions.SceneDialogClickListener
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.core.model.common.Scene

class FragmentSceneLambda(
    private val fragment: ChatBotSceneDetailFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val scene: Scene? = fragment.viewModel.sceneState.flow.value
            // The scene is read once at click time; a null scene or user gives a null id, which is
            // still passed to the profile launcher.
            val id = scene?.user?.id
            val input = ProfileInput(id, AssetSource.Assets)
            val options = fragment.transitionOptions()
            fragment.profileLauncher.launch(input, options)
            fragment.setAlviLorVisible(false)
            Unit
        }
        else -> {
            val builder = it as AlertDialog.Builder
            builder.setMessage(2131953384)
            // Only a message and a positive button are set here; no negative button is added in
            // this branch.
            builder.setPositiveButton(2131952835, SceneDialogClickListener(fragment, 1))
            Unit
        }
    }
}
