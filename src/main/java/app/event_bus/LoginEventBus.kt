/*
 * Contract for broadcasting Login events to subscribers through a shared flow.
 */
package app.event_bus

import kotlinx.coroutines.flow.SharedFlow

interface LoginEventBus {

    val eventFlow: SharedFlow<Login>

    fun emitEvent(event: Login)
}
