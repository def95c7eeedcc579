/*
 * Reads the current persona, universe and scene values from the fragment's view model. It sends
 * them through sendResult under the key LIKE_CUSTOM_CHAT_ROOM, together with the constant 1.
 */
package compat

import app.extension.sendResult
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import details.DetailsResultProvider

class UpdateChatBotDetailsContinuation(
    private val fragment: CustomChatRoomFragment
) {
    fun invokeSuspend() {
        fragment.getViewModel2().run {
            val persona = personaModel.value
            val universe = universeModel.value
            val scene = sceneModel.value
            sendResult(
                fragment,
                "LIKE_CUSTOM_CHAT_ROOM",
                DetailsResultProvider(persona, universe, scene, 1)
            )
        }
    }
}
