/*
 * Post creation and updates, listing, and liked-id queries are suspend functions that hand back a
 * Result directly. Deletes, likes, unlikes, like lookups and comment or reply creation instead
 * return flows built by requestFlow. Each helper object gets this use case as its first argument,
 * and that is how it reaches communityRepository; updatePost alone calls the repository itself.
 * The casts are unchecked, so a body of another type passes the cast and fails only where its data
 * is read, as in the liked-id mappers. putFields stands apart and writes a comma-joined field list
 * into a query map.
 */
package app.usecase

import app.data.repository.ChatRepository
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.PostComment
import com.fenterio.core.model.common.PostReply
import com.fenterio.core.model.common.UpdatePost
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The community use case: posts, comments and replies, their likes and the liked ids of a user.
 * Each operation runs the lambda of this package that sends it through [communityRepository]
 * (the repository answers untyped, so the response is read as the type the callers collect).
 */
@Suppress("UNCHECKED_CAST")
class CommunityUseCaseImpl(
    val communityRepository: ChatRepository
) : FlowUseCase() {

    /**
     * A post is created by a suspend call whose Result carries the Post from the response, unlike
     * createComment and createReply, which return flows.
     */
    suspend fun createPost(content: String?, attachment: Attachment?): Result<Post> =
        runSuspendCatching { CreatePostLambda(this, content, attachment)() as Response<Post> }

    /**
     * The post's text and attachment replace the stored ones under [postId].
     */
    suspend fun updatePost(postId: String, content: String?, attachment: Attachment?): Result<UpdatePost> =
        runSuspendCatching { communityRepository.replaceAttachment(postId, content, attachment) as Response<UpdatePost> }

    /**
     * The helper takes limit before page, the reverse of this method's order. A null id throws a
     * NullPointerException at the !! inside the block given to runSuspendCatching.
     */
    suspend fun findManyPosts(id: String?, page: Int, order: Array<String>, limit: Int): Result<ListResult<Post>> =
        runSuspendCatching { FindManyPostsBlock(this, id!!, limit, page, order)() as Response<ListResult<Post>> }

    fun deletePost(postId: String): Flow<Result<Unit>> =
        requestFlow { deletePostContinuation(this, postId) as Response<Unit> }

    fun likePost(postId: String): Flow<Result<Unit>> =
        requestFlow { LikePostAction(this, postId)() as Response<Unit> }

    /**
     * The helper takes userId before postId, the reverse of this method's parameters, so keep that
     * order when changing either side.
     */
    fun unlikePost(postId: String, userId: String): Flow<Result<Unit>> =
        requestFlow { UnlikePostCoroutine(this, userId, postId)() as Response<Unit> }

    /**
     * Here postId goes before userId, unlike in unlikePost.
     */
    fun findLikePost(postId: String, userId: String): Flow<Result<Unit>> =
        requestFlow { findLikePostContinuation(this, postId, userId) as Response<Unit> }

    /**
     * The whole page of IdReference comes back here, while likedCommentIds and likedReplyIds
     * reduce theirs to plain id strings.
     */
    suspend fun likedPostIds(userId: String, postId: String): Result<ListResult<IdReference>> =
        runSuspendCatching { LikedPostIdsCoroutine(this, userId, postId)() as Response<ListResult<IdReference>> }

    suspend fun findManyComments(page: Int, postId: String): Result<ListResult<PostComment>> =
        runSuspendCatching { FindManyCommentsBlock(this, postId, page)() as Response<ListResult<PostComment>> }

    fun createComment(postId: String, content: String?): Flow<Result<IdReference>> =
        requestFlow { CreateCommentLambda(this, postId, content)() as Response<IdReference> }

    fun deleteComment(commentId: String): Flow<Result<Unit>> =
        requestFlow { deleteCommentContinuation(this, commentId) as Response<Unit> }

    fun likeComment(commentId: String): Flow<Result<Unit>> =
        requestFlow { LikeCommentAction(this, commentId)() as Response<Unit> }

    fun unlikeComment(commentId: String, userId: String): Flow<Result<Unit>> =
        requestFlow { UnlikeCommentCoroutine(this, userId, commentId)() as Response<Unit> }

    fun findLikeComment(commentId: String, userId: String): Flow<Result<Unit>> =
        requestFlow { findLikeCommentContinuation(this, commentId, userId) as Response<Unit> }

    /**
     * map runs only on success: a page whose data holds references with ids "a" and "b" becomes
     * ["a", "b"], and a failed Result passes through unchanged.
     */
    suspend fun likedCommentIds(userId: String, postId: String): Result<List<String>> =
        runSuspendCatching { LikedCommentIdsCoroutine(this, userId, postId)() as Response<ListResult<IdReference>> }.map { page -> page.data.map(IdReference::id) }

    suspend fun findManyReplies(page: Int, commentId: String): Result<ListResult<PostReply>> =
        runSuspendCatching { FindManyRepliesAction(this, commentId, page)() as Response<ListResult<PostReply>> }

    fun createReply(commentId: String, content: String?): Flow<Result<IdReference>> =
        requestFlow { CreateReplyLambda(this, commentId, content)() as Response<IdReference> }

    fun deleteReply(replyId: String): Flow<Result<Unit>> =
        requestFlow { deleteReplyContinuation(this, replyId) as Response<Unit> }

    fun likeReply(replyId: String): Flow<Result<Unit>> =
        requestFlow { LikeReplyAction(this, replyId)() as Response<Unit> }

    fun unlikeReply(replyId: String, userId: String): Flow<Result<Unit>> =
        requestFlow { UnlikeReplyCoroutine(this, userId, replyId)() as Response<Unit> }

    /**
     * The same reduction as likedCommentIds, with commentId in the role postId has there.
     */
    suspend fun likedReplyIds(userId: String, commentId: String): Result<List<String>> =
        runSuspendCatching { LikedReplyIdsCoroutine(this, userId, commentId)() as Response<ListResult<IdReference>> }.map { page -> page.data.map(IdReference::id) }
}

/**
 * Asks the server for only the named fields of each item ("id" -> fields=id).
 */
internal fun putFields(query: HashMap<String, Any>, vararg fields: String) {
    // Any earlier "fields" entry is replaced, so putFields(query, "id", "name") leaves "id,name"
    // in the map.
    query["fields"] = fields.joinToString(",")
}
