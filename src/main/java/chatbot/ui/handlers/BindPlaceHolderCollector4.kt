/*
 * Copies a non-null UniversePlaceHolder into the fragment's titleState.
 */
package chatbot.ui.handlers

import app.universe.UniversePlaceHolder
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

class BindPlaceHolderCollector4(private val fragment: BaseInformationFragment) {
    suspend fun emitValue(
        universePlaceHolder: UniversePlaceHolder?
    ) {
        // A null placeholder is ignored, so the state keeps its previous value.
        universePlaceHolder?.let {
            fragment.getViewModel2().titleState.value = it
        }
    }
}
