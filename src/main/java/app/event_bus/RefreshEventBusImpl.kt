/*
 * Implements RefreshEventBus with a shared flow that replays one value and is fed from coroutines
 * launched in the given scope, so a new collector immediately gets the latest event.
 */
package app.event_bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RefreshEventBusImpl(private val scope: CoroutineScope): RefreshEventBus {
    private val events = MutableSharedFlow<RefreshEventBus.RefreshEvent>(replay = 1)

    override fun emitEvent(event: RefreshEventBus.RefreshEvent) {
        scope.launch{
            events.emit(event)
        }
    }
    /**
     * Because the last value is replayed, emitting None replaces a stale refresh event, so later
     * collectors receive None instead of repeating it.
     */
    override fun emitNone() {
        emitEvent(RefreshEventBus.RefreshEvent.None)
    }
    override val eventFlow: SharedFlow<RefreshEventBus.RefreshEvent> = events.asSharedFlow()
}
