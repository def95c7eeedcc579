/*
 * A suspending block that waits charge milliseconds and never uses the collector, so it emits
 * nothing.
 */
package app.shampoo.inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FetchShampooDelayContinuation(@JvmField val charge: Long) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(charge)
    }
}
