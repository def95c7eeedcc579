/*
 * Adapts an untyped source flow to Flow<T>, choosing from kind how collect passes values
 * downstream. Kind 0 maps each input model through MappingCollector, 2 goes through
 * StreamingMapper, 1 hands source and collector to Ke.t_2, and any other kind uses
 * FilterItemsCollector. A kind that doesn't match the source's type fails with ClassCastException
 * only when collect is called.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import editchapter.sound.FilterItemsCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.streaming2.StreamingMapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCollectorWrapper<T>(val source: Any, val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> {
                (source as Flow<ChatBotInputModel?>).collect(MappingCollector(collector))
            }
            1 -> {
                // Runs the collecting block inside its own flow scope coroutine
                val block = Ke.t_2(source as Je.l_2, collector, null)
                // Collect suspends only if the lambda returns COROUTINE_SUSPENDED; any other value
                // is returned at once as the result.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = Ke.s_2<Any?>(continuation, continuation.context)
                    Me.a_2.j(coroutine, coroutine, block)
                }
            }
            2 -> {
                (source as Flow<Any?>).collect(StreamingMapper(collector))
            }
            else -> {
                (source as Flow<Any?>).collect(FilterItemsCollector(collector))
            }
        }
    }
}
