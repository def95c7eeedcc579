/*
 * Unlikes a normal post for userState's user id through UnlikeCollector; returns early for other
 * item kinds or a null id.
 */
package com.fenterio.community.post

import app.post.PostListItem

internal suspend fun PostListViewModel.postUnlike(item: PostListItem) {
    if (item !is PostListItem.NormalItem) return
    val userId = userState.userId ?: return
    val id = item.messageItem.id
    communityUseCase.unlikePost(id, userId).collect(UnlikeCollector(this, item))
}
