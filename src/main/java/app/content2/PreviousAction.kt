/*
 * Steps the sequencer back one range, moving to the end of the previous range and rebuilding
 * pending events from there. When no earlier range exists, it instead restarts at position 0 in
 * the first range, loads an empty item list and advances.
 */
package app.content2

import app.read.model.ChapterReadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviousAction(
    private val module: ContentSequencer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The view is rewound, cleared and its action hidden before the previous range is looked up.
     */
    suspend fun run() {
        module.events.emit(ContentEvent.Rewind)
        module.events.emit(ContentEvent.Clear)
        module.events.emit(ContentEvent.HideAction)
        // This is null when there is no current range, when it is the first range, or when it is
        // not in the list, because getOrNull returns null for a negative index.
        val currentRange = module.currentRange.let { p0 ->
            p0?.let { range ->
                module.getRanges()
                    .getOrNull(module.getRanges().indexOf(range) - 1)
            }
        }
        if (currentRange != null) {
            module.currentRange = currentRange!!
            module.position = currentRange!!.endIndex
            module.updatePendingEvents(module.buildEvents(module.position))
            module.stateFlow.value = ChapterReadStatus.PreviousPage
        } else {
            delay(200L)
            module.events.emit(ContentEvent.Idle)
            module.currentRange = module.getRanges()
                .firstOrNull()
            module.position = 0
            val emptyItems = emptyList<ContentListItem>()
            module.scope.launch { ItemsLoader(module, emptyItems).run() }
            module.stateFlow.value = ChapterReadStatus.Read
            module.advance(null)
            return
        }
        // After moving back, the background shown is the one at the end of the previous range.
        module.events.emit(module.backgroundEffectAt(module.position) ?: ContentEvent.Idle)
    }
}
