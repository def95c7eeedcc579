package app.chatbot

import app.text.TextCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Emits the length of each source value as a count out of 500.
class MappedStringFlow(
    private val source: StateFlow<String?>,
) : Flow<String> {
    /**
     * A null value counts as zero characters; each source emission yields one formatted string.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { input ->
            collector.emit(TextCounter.formatCount(input?.length ?: 0, "/500"))
        }
    }
}
