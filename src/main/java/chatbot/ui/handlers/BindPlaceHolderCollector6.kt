/*
 * Copies a non-null ScenePlaceHolder into the fragment's subtitleState.
 */
package chatbot.ui.handlers

import scene.model.ScenePlaceHolder
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

class BindPlaceHolderCollector6(private val fragment: BaseInformationFragment) {
    suspend fun emitValue(
        scenePlaceHolder: ScenePlaceHolder?
    ) {
        // A null placeholder leaves the state's previous value in place.
        scenePlaceHolder?.let {
            fragment.getViewModel2().subtitleState.value = it
        }
    }
}
