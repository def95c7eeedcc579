package app.chatbot.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A hot flow-backed mailbox that ensures every event reaches exactly one collector.
 *
 * This implementation is designed for "one-off" events (like navigation or snackbar messages).
 * Unlike [StateFlow], events are consumed once; if multiple collectors are attached,
 * only one of them will process a specific emission thanks to an internal
 * [AtomicBoolean] flag.
 *
 * The class is generic so it can be reused for any payload while keeping the distinct-consume logic.
 */
class EventFlowImplement<T>(
    capacity: Int,
) : EventFlow<T> {
    /**
     * Replay of capacity lets late collectors get buffered events, and consumed flags stop
     * repeats. With capacity 0, an event emitted while nobody collects is dropped.
     */
    private val channel: MutableSharedFlow<EventEnvelope<T>> =
        MutableSharedFlow(
            replay = capacity,
        )

    override suspend fun emit(value: T) {
        channel.emit(EventEnvelope(value))
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        channel.collect(
            DistinctEventCollector(collector),
        )
    }

    private class DistinctEventCollector<T>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<EventEnvelope<T>> {
        override suspend fun emit(value: EventEnvelope<T>) {
            // getAndSet makes the claim atomic: the first collector to reach an envelope emits it,
            // and the others skip it.
            if (!value.consumed.getAndSet(true)) {
                downstream.emit(value.payload)
            }
        }
    }
}
