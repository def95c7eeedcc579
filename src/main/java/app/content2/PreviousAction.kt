package app.content2

import app.read.model.ChapterReadStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviousAction(
    private val module: ContentSequencer
) {
    /**
     * Continue stays disabled while stepping back. The view is rewound, cleared and its action
     * hidden before the previous range is looked up.
     */
    suspend fun run() {
        module.setContinueEnabled(false)
        module.events.emit(ContentEvent.Rewind)
        module.events.emit(ContentEvent.Clear)
        module.events.emit(ContentEvent.HideAction)
        // Null when there is no current range, when it is the first range (index -1), or when it
        // is not in the list (index -2).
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
            // There is no earlier range. Reset to the first range at position 0, publish an empty
            // item list, and read again from the start.
            delay(200L)
            module.events.emit(ContentEvent.Idle)
            module.currentRange = module.getRanges()
                .firstOrNull()
            module.position = 0
            val emptyItems = emptyList<ContentListItem>()
            module.scope.launch { ItemsLoader(module, emptyItems).run() }
            module.busy = emptyItems
            module.stateFlow.value = ChapterReadStatus.Read
            module.read(null)
            return
        }
        // After moving back, the event and action shown are the ones at the end of the previous
        // range.
        val eventItem = module.eventItemAt(module.position)
        val event = eventItem?.let { module.eventFor(it) } ?: ContentEvent.Idle
        module.events.emit(event)
        val actionItem = module.actionItemAt(module.position)
        if (actionItem is ChatItem.Interactive) {
            if (actionItem.action != null) {
                module.events.emit(ContentEvent.ShowAction(actionItem))
            }
        } else {
            module.events.emit(ContentEvent.HideAction)
        }
    }
}
