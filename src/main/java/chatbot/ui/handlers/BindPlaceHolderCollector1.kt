/*
 * Copies a non-null CharacterPlaceHolder into the fragment's characterNameState.
 */
package chatbot.ui.handlers

import character.model.CharacterPlaceHolder
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

class BindPlaceHolderCollector1(private val fragment: BaseInformationFragment) {
    suspend fun emitValue(
        characterPlaceHolder: CharacterPlaceHolder?
    ) {
        // A null placeholder is ignored, so the state keeps its previous value.
        characterPlaceHolder?.let {
            fragment.getViewModel2().characterNameState.value = it
        }
    }
}
