/*
 * Sets autoPlayActive and autoPlayMode from toolbar visibility and readState, and showing the
 * toolbar turns autoPlayActive on and resets the mode.
 */
package app.read

import app.read.model.AutoPlayMode
import app.read.model.ChapterReadStatus
import com.fenterio.read.ReadViewModel

internal fun ReadViewModel.updateToolbarVisible(visible: Boolean){
    if (visible.not()) {
        when (readState.value){
            // Finished, None and Loading leave autoPlayActive as it was.
            ChapterReadStatus.Finished, ChapterReadStatus.None, ChapterReadStatus.Loading -> {}
            ChapterReadStatus.TapCompleted, ChapterReadStatus.PanelOpen, ChapterReadStatus.Ready,
            ChapterReadStatus.ScrollCompleted -> {
                autoPlayActive.value = false
            }
        }
    }else {
        autoPlayActive.value = true
        // Only a Finished chapter keeps Finished; otherwise the mode becomes Disable.
        autoPlayMode.value = if (readState.value ==  ChapterReadStatus.Finished){
            AutoPlayMode.Finished
        }else {
            AutoPlayMode.Disable
        }
    }
}
