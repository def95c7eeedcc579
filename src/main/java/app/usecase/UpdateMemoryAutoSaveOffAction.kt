/*
 * Wraps userId in an UpdateLongTermMemories request and passes it to the long-term memories
 * repository's syncMemories.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

class UpdateMemoryAutoSaveOffAction(
  private val useCase: LongTermMemoriesUseCaseImpl,
  private val userId: String
) {
  suspend operator fun invoke() = useCase.longTermMemoriesRepository.syncMemories(UpdateLongTermMemories(userId))
}
