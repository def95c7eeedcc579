/*
 * Likes a normal post item, passing every flow result to LikeCollector; other item kinds do
 * nothing.
 */
package com.fenterio.community.post

import app.post.PostListItem

internal suspend fun PostListViewModel.postLike(item: PostListItem) {
    if (item !is PostListItem.NormalItem) return
    val id = item.messageItem.id
    communityUseCase.likePost(id).collect(LikeCollector(this, item))
}
