package app.usecase

import sorting.SortOrder
import app.data.repository.LongTermMemoriesRepository

/**
 * The repository is public so the action classes in this package can call it through this
 * instance.
 */
class LongTermMemoriesUseCaseImpl(
  val longTermMemoriesRepository: LongTermMemoriesRepository,
): UseCaseBase() {
  /**
   * Only the chat's id and the memory's text reach the repository.
   */
  override fun createLongTermMemories(id: String, memoryContent: String) =
    requestFlow { createLongTermMemoriesContinuation(this, id, memoryContent) }

  /**
   * ids (comma-joined) go unchanged to the delete request.
   */
  override fun createPost(ids: String) =
    requestFlow { deleteLongTermMemoriesContinuation(this, ids) }

  override suspend fun findLongTermMemories(page: Int, size: Int, sortOrder: SortOrder, memoryId: String) =
    // Any thrown exception becomes a failed Result.
    runSuspendCatching { findLongTermMemoriesContinuation(this, page, size, sortOrder, memoryId) }

  override fun findUserStatistics(userId: String) =
    requestFlow { FindLongTermMemoriesActiveBlock(this, userId)() }

  override fun identityVerifications(memoryId: String) =
    requestFlow { FindLongTermMemoryAutoSaveBlock(this, memoryId)() }

  override fun updateLongTermMemories(id: String, content: String) =
    requestFlow { UpdateLongTermMemoriesBlock(this, id, content)() }

  override fun updatePost(id: String) =
    requestFlow { UpdateLongTermMemoriesActiveBlock(this, id)() }

  override fun likePost(id: String) =
    // Builds a new action for each call, bound to this instance.
    requestFlow { UpdateMemoryAutoSaveOffAction(this@LongTermMemoriesUseCaseImpl, id)() }

  override fun likeComment(id: String) =
    requestFlow { UpdateMemoryAutoSaveOnAction(this@LongTermMemoriesUseCaseImpl, id)() }
}
