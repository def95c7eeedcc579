/*
 * Acts as a suspending collector callback that copies non-null scene placeholders into
 * locationValue of a DetailedInformationFragment's view model.
 */
package chatbot.ui.handlers

import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import scene.model.ScenePlaceHolder

// Pushes each collected scene placeholder into the fragment's view model.
class PlaceHolderCollector6(
    val fragment: DetailedInformationFragment
): suspend (ScenePlaceHolder?) -> Unit {

    override suspend fun invoke(placeHolder: ScenePlaceHolder?) {
        val scenePlaceHolder = placeHolder
        // Null emissions are skipped, so the last non-null placeholder stays in place.
        if (scenePlaceHolder != null) {
            fragment.viewModel.locationValue.value = scenePlaceHolder
        }
    }
}
