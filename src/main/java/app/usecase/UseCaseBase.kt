/*
 * Declares the contract a use case must fulfil on top of BaseFlowUseCase: the memory, post and
 * like operations return Task2, the paged memory lookup is a suspending call that yields a Result,
 * and the statistics, verification and update operations return Flows of Result.
 */
package app.usecase

import sorting.SortOrder
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.common.long_term_memories.LongTermMemoriesAutoSave
import kotlinx.coroutines.flow.Flow

abstract class UseCaseBase : BaseFlowUseCase() {
    abstract fun createLongTermMemories(
        id: String,
        memoryContent: String,
    ): Task2

    abstract fun createPost(
        ids: String,
    ): Task2

    /**
     * This is the only suspending member, and it returns a single Result wrapping a paged
     * ApiResult instead of a Flow.
     */
    abstract suspend fun findLongTermMemories(
        page: Int,
        size: Int,
        sortOrder: SortOrder,
        memoryId: String,
    ): Result<ApiResult<LongTermMemories>>

    abstract fun findUserStatistics(userId: String): Flow<Result<LongTermMemories>>

    abstract fun identityVerifications(memoryId: String): Flow<Result<LongTermMemoriesAutoSave>>

    abstract fun updateLongTermMemories(
        id: String,
        content: String,
    ): Flow<Result<Unit>>

    abstract fun updatePost(
        id: String,
    ): Task2

    abstract fun likePost(
        id: String,
    ): Task2

    abstract fun likeComment(
        id: String,
    ): Task2
}
