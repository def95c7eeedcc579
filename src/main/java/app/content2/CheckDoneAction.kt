/*
 * Marks the sequencer's chapter as Finished, and enables the continue action at once only when
 * notify is false.
 */
package app.content2

import app.read.model.ChapterReadStatus

class CheckDoneAction(
    private val module: ContentSequencer,
    private val notify: Boolean
) {
    suspend fun run() {
        module.stateFlow.value = ChapterReadStatus.Finished
        if (!notify) {
            module.setContinueEnabled(true)
        }
    }
}
