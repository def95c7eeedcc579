/*
 * Pages the replies of one parent message for the reply list. fetchPage asks the use case for the
 * page index taken from the load params and rethrows a failed lookup. mapItems turns each
 * PostReply into a Normal chat item. A reply shows as liked only if its id is already in the view
 * model's pendingUnlikes, so pages mapped before that set is filled show no likes.
 */
package community.reply.list

import app.chatbot.flow.BasePagingSource
import app.message.MessageItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PostReply
import chat.messages.MessageItem as ChatMessageItem
import java.math.BigInteger

internal class ReplyPagingSource(
    private val viewModel: ReplyListViewModel,
    private val request: MessageItem,
) : BasePagingSource<PostReply, ChatMessageItem>() {
    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<PostReply> {
        viewModel.hasEmail()
        return viewModel.useCase.findManyReplies(getPageIndex(params), request.id).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<PostReply>,
        isFirst: Boolean,
    ): List<ChatMessageItem> = buildList {
        // The first page starts with Parent(request), followed by the replies.
        if (isFirst) this += ChatMessageItem.Parent(request)
        // A first page of three replies yields four items, the Parent plus three Normal entries; a
        // later page of three yields just three.
        for (reply in result.data) {
            // Missing statistics count as zero likes, a null comment stays null instead of being
            // trimmed, and childCount always starts at zero here.
            val item = MessageItem(
                id = reply.id,
                userId = reply.user.id,
                avatar = reply.user.avatar,
                username = reply.user.username,
                writername = reply.user.writername,
                content = reply.comment?.trim(),
                isLiked = reply.id in viewModel.pendingUnlikes,
                likeCount = reply.statistics?.numLikes ?: BigInteger.ZERO,
                childCount = BigInteger.ZERO,
                createdAt = reply.createdAt,
                updatedAt = reply.updatedAt,
                false,
            )
            this += ChatMessageItem.Normal(item)
        }
    }
}
