package app.chatbot.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a hot observable channel that supports both emission and collection.
 *
 * This interface combines [ReadableEventFlow] (for collection) and [FlowCollector] (for emission),
 * making it suitable for use in ViewModels or coordinators where both producing and consuming
 * events are required.
 *
 * @param T The type of the payload carried by the event.
 */
interface EventFlow<T> :
    ReadableEventFlow<T>,
    FlowCollector<T>

/**
 * A new one-off event flow; it replays up to [capacity] events to a collector that attaches late,
 * and each event still reaches only one collector.
 */
fun <T> createEventFlow(capacity: Int = 1): EventFlow<T> = EventFlowImplement(capacity)
