/*
 * Exposes an EventFlow as a read-only ReadableEventFlow by forwarding collect to it.
 */
package app.chatbot.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper<T>(private val flow: EventFlow<T>) : ReadableEventFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

}
