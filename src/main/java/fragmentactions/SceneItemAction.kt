package fragmentactions

import android.view.View
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import status.ConsumptionType

/** The chat room side menu's scene row (kind 1): opens the chat's scene, as the character details open one. */
class SceneItemAction(private val fragment: ChatBotFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val id = fragment.viewModel.scene.value?.id ?: return
        fragment.binding!!.drawerLayout.closeDrawers()
        val scene = ChatBotSceneIntroductionFragment()
        scene.setupArguments(id, ConsumptionType.INFORMATION)
        fragment.replaceFragment(scene, true)
    }
}
