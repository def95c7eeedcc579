/*
 * Action run later through the character detail fragment. Mode 0 reloads content. Any other mode
 * builds a ChatBotFragment from the view model's current persona, search text, scene, universe and
 * AlviLor, clears focus from the search field and sets the flag state. It then switches to the
 * chat through replaceFragment without adding to the back stack.
 */
package app.chatbot.detail2

import app.databinding.MainContentBinding
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.chatbot.model2.ChatBotInputModel

class ChatBotOpenAction(
    private val fragment: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                fragment.reloadContent()
            }

            else -> {
                val fragment2 = ChatBotFragment()
                val testPersona1 = fragment.viewModel2.personaFlow.value
                // The personaId field is filled from searchTextFlow, not from the persona object.
                val personaId = fragment.viewModel2.searchTextFlow.value
                val sceneId = fragment.viewModel2.sceneFlow.value?.id
                val universeId = fragment.viewModel2.universeFlow.value?.id

                // Each flow value is read once at this point, so later changes to the flows do not
                // reach the chat arguments.
                fragment2.setChatArguments(
                    ChatBotInputModel(
                        personaId = personaId,
                        persona = testPersona1,
                        sceneId = sceneId,
                        universeId = universeId,
                        alviLor = fragment.viewModel2.alviLorFlow.value
                    )
                )
                (fragment.binding!! as MainContentBinding).searchInput.clearFocus()
                fragment.viewModel2.flagState.value = true
                fragment.replaceFragment(
                    fragment = fragment2,
                    addToStack = false
                )
            }
        }
        return Unit
    }
}
