package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * kind 0: [source] 상태의 alviLor 를 노출, 그 외: [source] 를 그대로 한 번 내보냄.
 */
internal class FlowDelegate(
    private val source: Any,
    private val kind: Int
) : Flow<Any?> {

    /**
     * The source must match kind: kind 0 needs a StateFlow, or the cast throws.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (source as StateFlow<ChatBotInputModel?>)
                    .collect(AlviLorCollector(collector))
            }
            else -> collector.emit(source)
        }
    }
}
