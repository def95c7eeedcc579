package app.chatbot.flow

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Internal envelope wrapper used by [EventFlowImplement].
 *
 * Purpose:
 * It wraps the payload with an atomic flag ([consumed]) to ensure that
 * the event is only processed once, even if multiple collectors are observing the flow.
 */
internal class EventEnvelope<T>(
    val payload: T,
) {
    /**
     * Set once by the first collector and never reset.
     */
    val consumed = AtomicBoolean(false)
}
