/*
 * Pages a user's posts for the post list, wiring each load to the view model: fetchPage clears the
 * selection, resets state and asks for 25 posts, onResult reports the total count, and mapItems
 * turns posts into list items with like and more-menu flags.
 */
package app.ui.actions

import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import app.message.MessageItem
import app.post.PostEnterViewType as ItemState
import app.post.PostListItem
import app.extension.prefixNegative
import com.fenterio.community.post.PostListViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Post

 class PostPagingSource(private val viewModel: PostListViewModel) :
    BasePagingSource<Post, PostListItem>() {

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Post> {
        // The selection is cleared before every page load, including later pages.
        viewModel.selectedItem.emit(null)
        val userId    = viewModel.userIdState.value
        val page      = getPageIndex(params)
        val sortOrder = arrayOf("createdAt".prefixNegative())
        viewModel.resetState()
        return viewModel.communityUseCase.findManyPosts(
            id     = userId,
            page   = page,
            order  = sortOrder,
            limit  = 25,
        ).getOrThrow()
    }

    override fun onResult(result: ListResult<Post>) {
        viewModel.run { updateTotal(selectedItem, result.totalRecords) }
    }

    override suspend fun mapItems(result: ListResult<Post>, isFirstPage: Boolean): List<PostListItem> =
        result.data.map { post ->
            PostListItem.NormalItem(
                messageItem = MessageItem.Factory.fromPost(
                    post = post,
                    isLiked = post.id in viewModel.postIds,
                ),
                isMore = viewModel.run { itemState.value != ItemState.CONSUMER || userIdState.value != userState.userId },
                attached  = post.attachment,
            )
        }
}
