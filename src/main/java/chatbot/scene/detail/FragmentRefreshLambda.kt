/*
 * Handles either a menu click that also hides the persona list, or a refresh that reloads the
 * scene and announces the change on the refresh event bus, chosen by kind.
 */
package chatbot.scene.detail

import app.event_bus.RefreshEventBus
import app.fragment.lifecycleScopeOf
import chatbot.common.ChatBotMenuActionLambda
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import kotlinx.coroutines.launch

class FragmentRefreshLambda(
    private val fragment: ChatBotSceneDetailFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            fragment.performMenuAction(ChatBotMenuActionLambda(fragment, 4))
            fragment.setAlviLorVisible(false)
            Unit
        }
        else -> {
            // launch returns without waiting, so SceneChanged is posted before the refresh
            // coroutine is known to have finished.
            lifecycleScopeOf(fragment).launch(block = SceneRefreshCoroutine(fragment, null))
            fragment.refreshEventBus.post(RefreshEventBus.Event.SceneChanged)
            Unit
        }
    }
}
