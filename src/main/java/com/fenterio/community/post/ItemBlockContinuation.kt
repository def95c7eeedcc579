/*
 * Requests the hate relation between the signed-in user and the post's author, routing each
 * collected result through emit with a HateToggled event and then handleResult.
 */
package com.fenterio.community.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.post.PostListItem

internal fun PostListViewModel.block(item: PostListItem) = viewModelScope.launch {
    // Without a signed-in user id, the job ends with no request and no event.
    val userId = getUserState().userId ?: return@launch
    val authorId = item.messageItem.userId

    userHateUseCase
        .getUserHates(userId, authorId)
        .collect { result ->
            emit(result, events) {
                PostListViewModel.PostListEvent.HateToggled()
            }.also { emitResult ->
                handleResult(emitResult)
            }
        }
}
