package com.fenterio.community.post

import kotlinx.coroutines.flow.FlowCollector
import app.post.PostListItem

class LikeCollector(
    private val viewModel: PostListViewModel,
    private val item: PostListItem.NormalItem
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        // The id is recorded in postIds only when the like succeeds.
        if (value.isSuccess) viewModel.postIds.add(item.messageItem.id)
        viewModel.handleResult(value)
        if (value.isFailure) {
            // The like request failed, so the post is shown as not liked
            item.messageItem.unlike()
        } else {
            item.messageItem.like()
        }
        viewModel.events.emit(PostListViewModel.PostListEvent.ItemSelected(item))
    }
}
