/*
 * Broadcasts session-expired signals as a hot shared flow. The object registers itself with
 * SessionEventInterface on first access. Each publish launches a coroutine on the default
 * dispatcher that emits Unit.
 */
package app.events

import com.fenterio.core.model.events.SessionEventInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal object SessionEventManager : SessionEventInterface {
    private val sessionEvents = CoroutineScope(Dispatchers.Default)
    /**
     * With zero replay, only collectors subscribed at emit time get the signal, and late
     * subscribers miss it.
     */
    private val sessionChannel = MutableSharedFlow<Unit>(0)
    val sessionExpiredFlow = sessionChannel.asSharedFlow()

    init {
        SessionEventInterface.initialize(this)
    }

    override fun publishSessionExpired() {
        sessionEvents.launch {
            sessionChannel.emit(Unit)
        }
    }
}
