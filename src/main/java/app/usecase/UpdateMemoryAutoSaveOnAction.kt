/*
 * Wraps userId in an UpdateLongTermMemories request and passes it to the long-term memories
 * repository's saveMemories.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

class UpdateMemoryAutoSaveOnAction(
  private val useCase: LongTermMemoriesUseCaseImpl,
  private val userId: String
) {
  suspend operator fun invoke() = useCase.longTermMemoriesRepository.saveMemories(UpdateLongTermMemories(userId))
}
