/*
 * Deletes a post by its message id, handing each collected result to emit with a PostDeleted
 * event, then to handleResult.
 */
package com.fenterio.community.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.post.PostListItem

internal fun PostListViewModel.delete(item: PostListItem) = viewModelScope.launch {
    val itemId = item.messageItem.id

    // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
    communityUseCase.deletePost(itemId)
        .collect { result ->
            emit(result, events) {
                PostListViewModel.PostListEvent.PostDeleted()
            }.also { emitResult ->
                handleResult(emitResult)
            }
        }
}
