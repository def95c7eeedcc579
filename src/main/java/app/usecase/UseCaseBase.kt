package app.usecase

import sorting.SortOrder
import app.chatbot.longtermmemories.DeleteHistoriesRequest
import app.chatbot.longtermmemories.LongTermMemoriesAutoSave2
import app.chatbot.longtermmemories.UpdateLongTermMemoriesActiveAction
import com.fenterio.chatbot.long_term_memories.CreateLongTermMemoriesJob
import com.fenterio.chatbot.long_term_memories.UpdateLongTermMemoriesAction

/**
 * Contract for the use-case implementations. Most operations hand back a Task2 instead of
 * suspending.
 */
abstract class UseCaseBase : BaseFlowUseCase() {
    abstract fun createLongTermMemories(
        chatId: String,
        memoryText: String,
        model: CreateLongTermMemoriesJob,
    ): ObservableFields.Task2

    abstract fun createPost(
        chatId: String,
        chatbotId: DeleteHistoriesRequest,
    ): ObservableFields.Task2

    /**
     * The only suspending member here. It returns a Result rather than a Task2, so callers must be
     * inside a coroutine.
     */
    abstract suspend fun findLongTermMemories(
        page: Int,
        limit: Int,
        order: SortOrder,
        chatId: String,
    ): Result<Any?>

    abstract fun findUserStatistics(userId: String): ObservableFields.Task2

    abstract fun identityVerifications(identityVerificationId: String): ObservableFields.Task2

    abstract fun updateLongTermMemories(
        chatId: String,
        memoriesId: String,
        model: UpdateLongTermMemoriesAction,
    ): ObservableFields.Task2

    abstract fun updatePost(
        postId: String,
        status: UpdateLongTermMemoriesActiveAction,
    ): ObservableFields.Task2

    abstract fun likePost(
        postId: String,
        model: LongTermMemoriesAutoSave2,
    ): ObservableFields.Task2

    abstract fun likeComment(
        commentId: String,
        model: LongTermMemoriesAutoSave2,
    ): ObservableFields.Task2
}
