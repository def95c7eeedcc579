/*
 * Pushes each emitted page of follow data into the fragment's following adapter, first casting the
 * untyped PagingData to FollowListItem.
 */
package app.callbacks

import androidx.paging.PagingData
import app.follow.items.FollowListItem
import com.fenterio.follow.ui.FollowFragment

class FollowingsCollectCoroutine(private val fragment: FollowFragment) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Any>) {
        fragment.followingBuddyAdapter.submitData(pagingData as PagingData<FollowListItem>)
    }
}
