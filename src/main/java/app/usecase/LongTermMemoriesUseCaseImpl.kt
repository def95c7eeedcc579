package app.usecase

import sorting.SortOrder
import app.chatbot.longtermmemories.DeleteHistoriesRequest
import app.chatbot.longtermmemories.LongTermMemoriesAutoSave2
import app.chatbot.longtermmemories.UpdateLongTermMemoriesActiveAction
import app.data.repository.LongTermMemoriesRepository
import com.fenterio.chatbot.long_term_memories.CreateLongTermMemoriesJob
import com.fenterio.chatbot.long_term_memories.UpdateLongTermMemoriesAction

/**
 * The repository is public so the action classes in this package can call it through this
 * instance.
 */
class LongTermMemoriesUseCaseImpl(
  val longTermMemoriesRepository: LongTermMemoriesRepository,
): UseCaseBase() {
  /**
   * Only chatId and memoryText reach the repository. The job argument is not forwarded.
   */
  override fun createLongTermMemories(chatId: String, memoryText: String, job: CreateLongTermMemoriesJob): Flow<ChatBotLastToken> {
    return requestPagedFlow { longTermMemoriesRepository.createLongTermMemories(chatId, memoryText) }
  }

  /**
   * ids go unchanged to deleteLongTermMemories, and request is not used.
   */
  override fun createPost(ids: String, request: DeleteHistoriesRequest): Flow<ExecuteBotCommand?> {
    return requestPagedFlow { longTermMemoriesRepository.deleteLongTermMemories(ids) }
  }

  override suspend fun findLongTermMemories(page: Int, limit: Int, order: SortOrder, chatId: String): Result<Boolean> {
    return runSuspendCatching {
      // Keeps only isLast, which tells callers when paging can stop. Any thrown exception becomes
      // a failed Result.
      longTermMemoriesRepository.findLongTermMemories(page, limit, order, chatId).isLast
    }
  }

  override fun findUserStatistics(chatId: String): Flow<ChatBotHistory> {
    // A failed lookup is emitted as null instead of being thrown.
    return requestFlow { longTermMemoriesRepository.findLongTermMemoryActive(chatId).getOrNull() }
  }

  override fun identityVerifications(chatId: String): Flow<ExecuteBotCommand?> {
    return requestFlow { longTermMemoriesRepository.findLongTermMemoryAutoSave(chatId).getOrNull() }
  }

  override fun updateLongTermMemories(chatId: String, content: String, action: UpdateLongTermMemoriesAction): Flow<ChatBotLastToken> {
    return requestPagedFlow { longTermMemoriesRepository.updateLongTermMemories(chatId = chatId, content = content) }
  }

  override fun updatePost(chatId: String, action: UpdateLongTermMemoriesActiveAction): Flow<ExecuteBotCommand?> {
    return requestPagedFlow { longTermMemoriesRepository.updateLongTermMemoriesActive(chatId) }
  }

  override fun updateLongTermMemoryAutoSaveOff(userId: String, action: LongTermMemoriesAutoSave2): Flow<ChatBotLastToken> {
    // Builds a new action for each call, bound to this instance. The action argument is not used.
    return requestPagedFlow { UpdateMemoryAutoSaveOffAction(this@LongTermMemoriesUseCaseImpl, userId)() }
  }

  override fun updateLongTermMemoryAutoSaveOn(userId: String, action: LongTermMemoriesAutoSave2): Flow<ChatBotLastToken> {
    return requestPagedFlow { UpdateMemoryAutoSaveOnAction(this@LongTermMemoriesUseCaseImpl, userId)() }
  }
}
