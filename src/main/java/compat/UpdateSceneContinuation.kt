/*
 * Applies a like and save update to the scene model. It copies the current value with the new like
 * count and liked and saved flags, then stores the copy in saved state.
 */
package compat

import app.chatbot.model2.CustomModelUpdate
import com.fenterio.chatbot.custom.CustomChatRoomViewModel

class UpdateSceneContinuation(
    private val persona: CustomModelUpdate?,
    private val viewModel: CustomChatRoomViewModel
) {
    fun invokeSuspend() {
        // A null update leaves saved state untouched.
        if (persona != null) {
            // If the view model holds no scene, null is stored under the key.
            val sceneCustomModel = viewModel.sceneModel.value?.copy(
                likeCount = persona.likeCount,
                isLiked = persona.isLiked,
                isSaved = persona.isSaved
            )

            viewModel.savedStateHandle.set(
                "KEY_CHAT_CUSTOM_MODEL_SCENE",
                sceneCustomModel
            )
        }
    }
}
