/*
 * Loads pages of replies to one parent comment and turns each page into list rows. fetchPage
 * resets the count reported through onLoaded to null, tells the view model a load has started and
 * fetches the page. mapItems puts the parent row first on a refresh, converts each reply and then
 * reports the new total.
 */
package app.ui.callbacks

import app.chatbot.flow.BasePagingSource
import app.click.CommentItem
import app.message.MessageItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PostComment
import androidx.paging.PagingSource
import java.math.BigInteger

/**
 * PagingSource for loading child comments.
 */
internal class CommentPageSource(
    private val onLoaded: (Int?) -> Unit,
    private val viewModel: CommentListViewModel,
    private val parentComment: MessageItem
) : BasePagingSource<PostComment, CommentItem>() {

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<PostComment> {
        // The count is reported as null for every fetch and is set again only after a page has
        // been mapped.
        onLoaded(null)
        val pageIndex = getPageIndex(params)
        viewModel.onPageLoadStarted()
        // getOrThrow rethrows a failed result, so an error leaves fetchPage as an exception rather
        // than as an empty page.
        return viewModel.useCase.findManyComments(pageIndex, parentComment.id).getOrThrow()
    }

    override suspend fun mapItems(data: ListResult<PostComment>, isRefresh: Boolean): List<CommentItem> {
        val items = mutableListOf<CommentItem>()
        // The first page starts with the parent row, followed by its replies.
        if (isRefresh) items.add(CommentItem.ParentItem(parentComment, viewModel.attachmentKeyState.value))

        data.data.forEach { item ->
            items.add(
                CommentItem.NormalItem(
                    MessageItem(
                        id = item.id,
                        userId = item.user.id,
                        avatar = item.user.avatar,
                        username = item.user.username,
                        writername = item.user.writername,
                        content = item.comment?.trim(),
                        isLiked = viewModel.pendingUnlikeIds.contains(item.id),
                        likeCount = item.statistics?.numLikes ?: BigInteger.ZERO,
                        childCount = item.statistics?.numReplies ?: BigInteger.ZERO,
                        createdAt = item.createdAt,
                        updatedAt = item.updatedAt,
                        false
                    )
                )
            )
        }
        // The count adds one for the parent row, so 12 replies are reported as 13.
        onLoaded(data.totalRecords + 1)
        return items
    }
}
