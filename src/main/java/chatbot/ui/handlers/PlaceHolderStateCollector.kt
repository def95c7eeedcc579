/*
 * Copies each non-null placeholder it receives into the view model's intro state; a null
 * placeholder leaves the previous value in place.
 */
package chatbot.ui.handlers

import character.model.CharacterPlaceHolder
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment

class PlaceHolderStateCollector(
    private val fragment: ConversationEnvFragment
){
   suspend fun collect(placeholder: CharacterPlaceHolder?){

        if (placeholder != null) {
            // Update existing state
            fragment.viewModel.introState.value = placeholder
        }
    }
}
