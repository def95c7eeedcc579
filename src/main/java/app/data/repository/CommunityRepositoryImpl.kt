package app.data.repository

import app.chatbot.network.ChatRemoteDataSource
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import retrofit2.Response

/**
 * Each method forwards its arguments to the ChatRemoteDataSource call of the post, comment or reply
 * endpoint the use case's operation names (beside it) and returns the untyped result, so callers
 * must cast it. Nothing is checked, cached or retried here.
 */
class CommunityRepositoryImpl(
    private val communityRemoteDataSource: ChatRemoteDataSource
) : ChatRepository {
    // delete post
    override suspend fun getChatList(params: String): Any = communityRemoteDataSource.fetchChat(params)

    // like comment
    override suspend fun createChat(params: String): Any = communityRemoteDataSource.likeComment(params)

    // unlike post: the use case passes the user id first; the path takes the post first
    override suspend fun updateChatMember(id: String, params: String): Any = communityRemoteDataSource.unlikePost(params, id)

    // create post
    override suspend fun uploadAttachment(content: String?, attachment: Attachment?): Response<IdReference> =
        communityRemoteDataSource.sendMessage(content, attachment)

    // update post
    override suspend fun replaceAttachment(id: String, item: String?, params: Attachment?): Any =
        communityRemoteDataSource.editMessage(id, item, params)

    // the user's like of one post
    override suspend fun getChatDetail(id: String, params: String): Any = communityRemoteDataSource.getPostLike(id, params)

    // create comment
    override suspend fun updateChatStatus(postId: String, content: String?): Any = communityRemoteDataSource.postComment(postId, content)

    // like post
    override suspend fun deleteChat(params: String): Any = communityRemoteDataSource.likePost(params)

    // a page of a post's comments
    override suspend fun getChatMessages(postId: String, query: HashMap<String, Any>): Any =
        communityRemoteDataSource.updateChat(postId, HashMap<String, Any?>(query))

    // delete reply
    override suspend fun getChatHistory(id: String): Any = communityRemoteDataSource.deleteChat(id)

    // the user's like of one comment
    override suspend fun markChatRead(id: String, item: String): Any = communityRemoteDataSource.getCommentLike(id, item)

    // delete comment
    override suspend fun getUnreadCount(id: String): Any = communityRemoteDataSource.deleteComment(id)

    // like reply
    override suspend fun getChatSummary(id: String): Any = communityRemoteDataSource.likeReply(id)

    // unlike reply
    override suspend fun unlikeReply(replyId: String, userId: String): Any = communityRemoteDataSource.unlikeReply(replyId, userId)

    // one post
    override suspend fun getChatMembers(chatId: String): Response<Post> = communityRemoteDataSource.getPost(chatId)

    // the user's liked comment ids
    override suspend fun sendChatBatch(id: String, item: String, params: HashMap<String, Any>): Any =
        communityRemoteDataSource.getUserCommentLikes(id, item, HashMap<String, Any?>(params))

    // the user's liked reply ids
    override suspend fun sendChatMessage(id: String, item: String, params: HashMap<String, Any>): Any =
        communityRemoteDataSource.getUserReplyLikes(id, item, HashMap<String, Any?>(params))

    // the user's liked post ids
    override suspend fun updateChatMessage(id: String, params: String): Any = communityRemoteDataSource.getUserPostLikes(id, params)

    // unlike comment: the use case passes the user id first; the path takes the comment first
    override suspend fun deleteChatMessage(id: String, item: String): Any = communityRemoteDataSource.unlikeComment(item, id)

    // create reply
    override suspend fun updateChatSettings(postId: String, content: String?): Any = communityRemoteDataSource.updateComment(postId, content)

    // a page of posts (the list under the given id)
    override suspend fun reportChatMessage(params: String, query: HashMap<String, Any>): Any =
        communityRemoteDataSource.getUserPosts(params, HashMap<String, Any?>(query))

    // a page of a comment's replies
    override suspend fun searchChatMessages(id: String, item: HashMap<String, Any>): Any =
        communityRemoteDataSource.getCommentReplies(id, HashMap<String, Any?>(item))
}
