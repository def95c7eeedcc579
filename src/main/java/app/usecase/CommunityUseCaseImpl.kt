package app.usecase

import app.data.repository.ChatRepository
import com.fenterio.core.model.common.Attachment
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The community use case: posts, comments and replies, their likes and the liked ids of a user.
 * Each operation runs the lambda of this package that sends it through [communityRepository]
 * (the repository answers untyped, so the response is read as the type the caller collects).
 */
@Suppress("UNCHECKED_CAST")
class CommunityUseCaseImpl(
    val communityRepository: ChatRepository
) : FlowUseCase() {

    suspend fun <T> createPost(content: String?, attachment: Attachment): Result<T> =
        runSuspendCatching { CreatePostLambda(this, content, attachment)() as Response<T> }

    /**
     * The post's text and attachment replace the stored ones under [postId].
     */
    suspend fun <T> updatePost(postId: String, content: String, attachment: Attachment): Result<T> =
        runSuspendCatching { communityRepository.replaceAttachment(postId, content, attachment) as Response<T> }

    suspend fun <T> findManyPosts(id: String, page: Int, order: Array<String>, limit: Int): Result<T> =
        runSuspendCatching { FindManyPostsBlock(this, id, limit, page, order)() as Response<T> }

    fun <T> deletePost(postId: String): Flow<Result<T>> =
        requestFlow { deletePostContinuation(this, postId) as Response<T> }

    fun <T> likePost(postId: String): Flow<Result<T>> =
        requestFlow { LikePostAction(this, postId)() as Response<T> }

    fun <T> unlikePost(postId: String, userId: String): Flow<Result<T>> =
        requestFlow { UnlikePostCoroutine(this, userId, postId)() as Response<T> }

    fun <T> findLikePost(postId: String, userId: String): Flow<Result<T>> =
        requestFlow { findLikePostContinuation(this, postId, userId) as Response<T> }

    suspend fun <T> likedPostIds(userId: String, postId: String): Result<T> =
        runSuspendCatching { LikedPostIdsCoroutine(this, userId, postId)() as Response<T> }

    suspend fun <T> findManyComments(page: Int, postId: String): Result<T> =
        runSuspendCatching { FindManyCommentsBlock(this, postId, page)() as Response<T> }

    fun <T> createComment(postId: String, content: String?): Flow<Result<T>> =
        requestFlow { CreateCommentLambda(this, postId, content)() as Response<T> }

    fun <T> deleteComment(commentId: String): Flow<Result<T>> =
        requestFlow { deleteCommentContinuation(this, commentId) as Response<T> }

    fun <T> likeComment(commentId: String): Flow<Result<T>> =
        requestFlow { LikeCommentAction(this, commentId)() as Response<T> }

    fun <T> unlikeComment(commentId: String, userId: String): Flow<Result<T>> =
        requestFlow { UnlikeCommentCoroutine(this, userId, commentId)() as Response<T> }

    fun <T> findLikeComment(commentId: String, userId: String): Flow<Result<T>> =
        requestFlow { findLikeCommentContinuation(this, commentId, userId) as Response<T> }

    suspend fun <T> likedCommentIds(userId: String, postId: String): Result<T> =
        runSuspendCatching { LikedCommentIdsCoroutine(this, userId, postId)() as Response<T> }

    suspend fun <T> findManyReplies(page: Int, commentId: String): Result<T> =
        runSuspendCatching { FindManyRepliesAction(this, commentId, page)() as Response<T> }

    fun <T> createReply(commentId: String, content: String?): Flow<Result<T>> =
        requestFlow { CreateReplyLambda(this, commentId, content)() as Response<T> }

    fun <T> deleteReply(replyId: String): Flow<Result<T>> =
        requestFlow { deleteReplyContinuation(this, replyId) as Response<T> }

    fun <T> likeReply(replyId: String): Flow<Result<T>> =
        requestFlow { LikeReplyAction(this, replyId)() as Response<T> }

    fun <T> unlikeReply(replyId: String): Flow<Result<T>> =
        requestFlow { UnlikeReplyCoroutine(this, replyId)() as Response<T> }

    suspend fun <T> likedReplyIds(userId: String, commentId: String): Result<T> =
        runSuspendCatching { LikedReplyIdsCoroutine(this, userId, commentId)() as Response<T> }
}

/**
 * Asks the server for only the named fields of each item ("id" -> fields=id).
 */
internal fun putFields(query: HashMap<String, Any>, vararg fields: String) {
    query["fields"] = fields.joinToString(",")
}
