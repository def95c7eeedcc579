/*
 * Acts as a suspending collector callback that copies non-null universe placeholders into
 * relationValue of a DetailedInformationFragment's view model.
 */
package chatbot.ui.handlers

import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import app.universe.UniversePlaceHolder

// Pushes each collected universe placeholder into the fragment's view model.
class PlaceHolderCollector3(
    val fragment: DetailedInformationFragment
): suspend (UniversePlaceHolder?) -> Unit {

    override suspend fun invoke(placeHolder: UniversePlaceHolder?) {
        val universePlaceHolder = placeHolder
        // Null emissions are skipped, so the last non-null placeholder stays in place.
        if (universePlaceHolder != null) {
            fragment.viewModel.relationValue.value = universePlaceHolder
        }
    }
}
