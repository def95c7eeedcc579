package app.chatbot.flow

/**
 * Builds the view models' one-off event flow: an [EventFlowImplement] that replays up to
 * [capacity] events to a late collector.
 */
fun <T> EventFlow(capacity: Int = 0): EventFlowImplement<T> = EventFlowImplement(capacity)

/** The read-only side of an event flow, for the screen to collect. */
fun <T> EventFlow<T>.asEventFlow(): FlowWrapper<T> = FlowWrapper(this)
