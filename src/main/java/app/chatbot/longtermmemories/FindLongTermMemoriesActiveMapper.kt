/*
 * Returns the content of a successful memories result, or null when the result failed or has no
 * content.
 */
package app.chatbot.longtermmemories

import com.fenterio.core.model.common.long_term_memories.LongTermMemories

internal class FindLongTermMemoriesActiveMapper(
    private val result: Result<LongTermMemories>,
) {
    operator fun invoke() =
        result.getOrNull()?.content
}
