/*
 * Handles two clicks on the scene detail screen, selected by kind: a menu action that also hides
 * the persona list, and a persona pick.
 */
package chatbot.scene.detail

import app.ui.ext.withViewLifecycle
import chatbot.persona.PersonaActionLambda
import chatbot.persona.list.UserPersonaAdapter
import chatbot.scene.actions.SceneMenuActionLambda
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment

class FragmentClickLambda(
    private val fragment: ChatBotSceneDetailFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            fragment.performMenuAction(SceneMenuActionLambda(fragment, 2))
            fragment.setAlviLorVisible(false)
            Unit
        }
        else -> {
            // Any kind other than 0 expects a UserPersonaAdapter.Item; its alviLor is passed to
            // PersonaActionLambda, which runs through withViewLifecycle rather than being called
            // directly.
            val item = it as UserPersonaAdapter.Item
            val persona = item.alviLor
            withViewLifecycle(fragment, PersonaActionLambda(1, fragment, persona))
            Unit
        }
    }
}
