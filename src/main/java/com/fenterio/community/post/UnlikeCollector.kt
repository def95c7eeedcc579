/*
 * Applies each unlike result to a post: it drops the id from postIds and passes the result to
 * handleResult. It then sets the post back to liked on failure or not liked on success, and emits
 * ItemSelected.
 */
package com.fenterio.community.post

import kotlinx.coroutines.flow.FlowCollector
import app.post.PostListItem

class UnlikeCollector(
    private val viewModel: PostListViewModel,
    private val item: PostListItem.NormalItem
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        viewModel.postIds.remove(item.messageItem.id)
        item.messageItem.unlike()
        viewModel.handleResult(value)
        if (value.isFailure) {
            // The unlike request failed, so the like is restored
            item.messageItem.like()
        } else {
            item.messageItem.unlike()
        }
        viewModel.events.emit(PostListViewModel.PostListEvent.ItemSelected(item))
    }
}
