/*
 * Publishes Login events into a shared flow that replays one value, so a subscriber that joins
 * late still receives the most recent login state.
 */
package app.event_bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginEventBusImpl(private val scope: CoroutineScope): LoginEventBus {
    private val events = MutableSharedFlow<Login>(replay = 1)

    override fun emitEvent(event: Login) {
        // Emitting inside a launched coroutine keeps emitEvent callable from non-suspending code.
        scope.launch{
            events.emit(event)
        }
    }
    override val eventFlow: SharedFlow<Login> = events.asSharedFlow()
}
