/*
 * Acts as a suspending collector callback that copies non-null character placeholders into
 * characterValue of a DetailedInformationFragment's view model.
 */
package chatbot.ui.handlers

import character.model.CharacterPlaceHolder
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment

// Pushes each collected character placeholder into the fragment's view model.
class PlaceHolderCollector2(
    val fragment: DetailedInformationFragment
): suspend (CharacterPlaceHolder?) -> Unit {

    override suspend fun invoke(placeHolder: CharacterPlaceHolder?) {
        val characterPlaceHolder = placeHolder
        // Null emissions are skipped, so the last non-null placeholder stays in place.
        if (characterPlaceHolder != null) {
            fragment.viewModel.characterValue.value = characterPlaceHolder
        }
    }
}
