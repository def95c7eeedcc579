/*
 * Turns the persona, universe, scene, alviLor and introduction options of a chat room state into
 * one ChatCustomModel when run. It then asks the given fragment to replace itself with a new
 * CustomChatRoomFragment, not added to the back stack, that receives the model under
 * "KEY_CHAT_CUSTOM_MODEL".
 */
package com.fenterio.chatbot.common.component

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import app.chatbot.model2.ChatCustomModel
import app.chatbot.model2.PersonaCustomModel
import app.chatbot.model2.SceneCustomModel
import app.chatbot.model2.UniverseCustomModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected; the scope argument is not read.
 */
class GoCustomChatRoomCoroutine(
    private val state: ChatBotDetailCommonFragment.ChatRoomState,
    private val fragment: ChatBotDetailCommonFragment<ViewDataBinding>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatCustomModel = ChatCustomModel(
            personaCustomModel = PersonaCustomModel.fromPersona1(state.persona),
            universeCustomModel = UniverseCustomModel.fromUniverse(state.universe),
            sceneCustomModel = SceneCustomModel.fromScene1(state.scene),
            alviLor = state.alviLor,
            introductionOptions = state.introductionOptions
        )

        val args = bundleOf("KEY_CHAT_CUSTOM_MODEL" to chatCustomModel)
        fragment.replaceFragment(
            toFragment = CustomChatRoomFragment().apply {
                arguments = args
            },
            addToBackStack = false,
            tag = "CustomChatRoomFragment"
        )
    }
}
