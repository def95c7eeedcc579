/*
 * Handles a tap according to the read status. From Start it selects the first range and then
 * advances. From Finished it only updates whether continue is enabled. Otherwise, at the end of
 * the current range, it either finishes or turns to the next range without moving the position.
 * Advancing increments the position and then calls read.
 */
package app.content2

import app.read.model.ChapterReadStatus
import callbacks.SequencerCallback

class TapAction(
    private val module: ContentSequencer
) {
    suspend fun run() {
        when (module.stateFlow.value) {
            ChapterReadStatus.Start -> {
                module.currentRange = module.getRanges()
                .firstOrNull()
            }
            ChapterReadStatus.Finished -> {
                // Continue is enabled only while a further position remains in the current range;
                // a null range counts as false.
                module.setContinueEnabled(module.currentRange?.let { range ->
                    module.position + 1 <= range.endIndex
                } == true)
                return
            }
            else -> {
                // A null current range gives null here, not false, so the range check is skipped
                // and the tap falls through to advancing.
                if (module.currentRange?.let { range ->
                        module.position + 1 <= range.endIndex
                    } == false
                ) {
                    val currentRange = module.currentRange
                    if (currentRange != null && module.getRanges()
                            .lastOrNull() == currentRange
                    ) {
                        module.stateFlow.value = ChapterReadStatus.Finished
                        return
                    } else {
                        module.currentRange = module.currentRange?.let { cRange ->
                            module.getRanges()
                                .getOrNull(module.getRanges().indexOf(cRange) + 1)
                        }
                        module.stateFlow.value = ChapterReadStatus.NewPage
                        module.events.emit(ContentEvent.PageTurned)
                        return
                    }
                }
            }
        }
        module.position++
        if (module.stateFlow.value == ChapterReadStatus.Back) {
            module.stateFlow.value = ChapterReadStatus.Read
        }
        module.read(SequencerCallback(module, 7))
        if (module.stateFlow.value != ChapterReadStatus.Back) {
            module.stateFlow.value = ChapterReadStatus.Read
        }
    }
}
